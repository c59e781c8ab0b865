package viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.provider.holder.ProviderKey;

/**
 * View holder that is bound to one item and told when it is attached, detached and recycled.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ProviderKey object, int index);

    public abstract void onAttached();

    public abstract void onDetached();

    public abstract void onRecycled();
}
