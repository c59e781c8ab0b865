/*
 * Callback invoked with the View that was clicked.
 */
package app.view.callback;

import android.view.View;

public interface ViewCallback {
    void onViewClick(View view);
}
