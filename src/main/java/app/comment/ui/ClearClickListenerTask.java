/*
 * Runnable that clears the click listener of the view given at construction; ViewListenerBinder
 * uses it as a dispose action.
 */
package app.comment.ui;

import android.view.View;

public final class ClearClickListenerTask implements Runnable {
    public final View view;

    public ClearClickListenerTask(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setOnClickListener(null);
    }
}
