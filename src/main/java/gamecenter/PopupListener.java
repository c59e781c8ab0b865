/*
 * Single-method callback that receives each non-null Popup passed to onPopupEvent.
 */
package gamecenter;

import com.kwai.library.widget.popup.common.Popup;

import androidx.annotation.NonNull;

public interface PopupListener {
    void onPopupEvent(@NonNull Popup popupEvent);
}
