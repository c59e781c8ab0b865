/*
 * Declares a callback that receives a view and whether it became visible.
 */
package app.misc2;

import android.view.View;

public interface VisibilityListener {
    void onVisibilityChanged(View view, boolean visible);
}
