/*
 * Callback that receives three int options together with a View.
 */
package app.view.callback;

import android.view.View;

public interface ViewIntCallback {
    void onItemSelected(int options1, int options2, int options3, View view);
}
