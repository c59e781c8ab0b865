package gamecenter;

import com.kwai.library.widget.popup.common.Popup;

import d0.a_2;

/**
 * Callback for popup events; the annotation on the parameter applies to every implementation.
 */
public interface PopupListener {
    void onPopupEvent(@a_2 Popup popupEvent);
}
