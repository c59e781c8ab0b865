/*
 * Callback invoked with a View once it has been attached.
 */
package searchhistory;

import android.view.View;

public interface ViewCallback {
    void onViewAttached(View view);
}
