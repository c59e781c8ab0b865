/*
 * Finds the view at a position and exposes a signal of integer indices.
 */
package app.player;

import android.view.View;

import signal.Signal;

public interface ViewHolderBinder {
    View findViewAt(int position);
    Signal<Integer> getIndexSignal();
}
