package app.comment.list;

import android.view.ViewGroup;

import recycler.ComponentViewHolder;

/**
 * Builds a view holder for a comment view type.
 */
public interface CommentViewFactory {
    ComponentViewHolder createViewHolder(ViewGroup parent, int viewType);
}
