package viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one component card in a list.
 */
public class ComponentViewHolder extends RecyclerView.ViewHolder {

    /** What the holder's card is bound with besides its model. */
    public static class Binding {
    }

    public ComponentViewHolder(View itemView) {
        super(itemView);
    }
}
