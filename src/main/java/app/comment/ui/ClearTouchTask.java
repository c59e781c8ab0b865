/*
 * Runnable that clears the touch listener of the view given at construction; ViewListenerBinder
 * runs it on dispose.
 */
package app.comment.ui;

import android.view.View;

public final class ClearTouchTask implements Runnable {
    public final View view;

    public ClearTouchTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setOnTouchListener(null);
    }
}
