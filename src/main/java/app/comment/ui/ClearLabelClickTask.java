/*
 * Runnable that sets the label click listener of the given CommentLabelsView to null when run, so
 * it can act as a cleanup step for that view.
 */
package app.comment.ui;

import com.velbeno.gifshow.comment.utils.Labels.CommentLabelsView;

public final class ClearLabelClickTask implements Runnable {
    public final CommentLabelsView labelsView;

    public ClearLabelClickTask(CommentLabelsView labelsView) {
        this.labelsView = labelsView;
    }

    @Override
    public final void run() {
        this.labelsView.setOnLabelClickListener(null);
    }
}
