package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/**
 * A list item view with the presenter that binds it; the presenter is created on the view at once.
 */
public class ComponentViewHolder extends RecyclerView.ViewHolder {
    public final PresenterV2 presenter;

    public ComponentViewHolder(View itemView, PresenterV2 presenter) {
        super(itemView);
        this.presenter = presenter;
        presenter.create(itemView);
    }
}
