/*
 * Callback for a long press on a RecyclerView item, receiving the view, position and holder.
 */
package app.recycler3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <p> item长按相关
 */
public interface ItemLongClickListener<VH extends RecyclerView.ViewHolder> {

    void onItemLongClick(View v, int position, VH holder);
}
