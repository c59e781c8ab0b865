/*
 * Callback interface for a popup's show, dismiss and release. Each call receives the hosting
 * activity and the popup.
 */
package popup.listener;

import android.app.Activity;

import com.kwai.library.widget.popup.common.Popup;

import androidx.annotation.NonNull;

public interface PopupStateListener {
    void onPopupShow(@NonNull Activity activity, @NonNull Popup tag);

    void onPopupDismiss(@NonNull Activity activity, @NonNull Popup tag);

    void onPopupRelease(@NonNull Activity activity, @NonNull Popup tag);
}
