/*
 * Declares callbacks for a picker being cancelled, dismissed, or returning a picked Intent.
 */
package app.music;

import android.content.Intent;

public interface PickerCallback {
    void onCancelled();
    void onDismiss();

    void onPicked(Intent intent);
}
