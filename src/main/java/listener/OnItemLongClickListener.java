package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Told of a long click on the item at position; true consumes it. */
public interface OnItemLongClickListener {
    boolean onItemLongClick(RecyclerView.Adapter adapter, View view, int position);
}
