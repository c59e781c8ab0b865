package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import list.exposed.ExposedItem;

/**
 * Returning true is meant to take over the click on the given item.
 */
public interface ItemInterceptor {

    boolean onInterceptClick(@d0.a_2 View v, RecyclerView.ViewHolder holder, int position, @d0.a_2 RecyclerView recyclerView, @d0.a_2 ExposedItem item);
}
