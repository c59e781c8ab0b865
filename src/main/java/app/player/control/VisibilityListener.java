/*
 * Callback that reports a view's new visibility together with that view.
 */
package app.player.control;

import android.view.View;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible, View view);
}
