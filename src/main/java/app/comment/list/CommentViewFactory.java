/*
 * Creates the view holder CommentListAdapter needs for one view type.
 */
package app.comment.list;

import android.view.ViewGroup;

import viewholder.ComponentViewHolder;

public interface CommentViewFactory {
    ComponentViewHolder createViewHolder(ViewGroup parent, int viewType);
}
