/*
 * Callback for a click on a RecyclerView item, receiving the view, position and holder.
 */
package app.recycler3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <p> item点击监听
 */
public interface ItemClickListener<VH extends RecyclerView.ViewHolder> {

    void onItemClick(View v, int position, VH holder);


}
