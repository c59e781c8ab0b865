/*
 * Callback that receives a view together with its checked state, passed as a boxed Boolean that
 * may be null.
 */
package app.callback;

import android.view.View;

public interface ViewToggleListener {
    void onViewChecked(View view, Boolean isChecked);
}
