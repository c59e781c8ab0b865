/*
 * Declares a single callback that is handed a non-null View.
 */
package app.panel2;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewAction {
    void perform(@NonNull View v);
}
