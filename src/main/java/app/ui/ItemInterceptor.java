/*
 * Callback that receives a clicked list item's view, view holder, position, RecyclerView and
 * ExposedItem, and returns a boolean decision about that click.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import list.exposed.ExposedItem;

public interface ItemInterceptor {

    boolean onInterceptClick(@androidx.annotation.NonNull View v, RecyclerView.ViewHolder holder, int position, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull ExposedItem item);
}
