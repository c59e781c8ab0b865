package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Told of a click on the item at position. */
public interface OnItemClickListener {
    void onItemClick(RecyclerView.Adapter adapter, View view, int position);
}
