/*
 * Runnable that clears the long-click listener of the view given at construction;
 * ViewListenerBinder runs it on dispose.
 */
package app.comment.ui;

import android.view.View;

public final class ClearLongClickTask implements Runnable {
    public final View view;

    public ClearLongClickTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setOnLongClickListener(null);
    }
}
