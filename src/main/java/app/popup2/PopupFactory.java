/*
 * Builds a Popup for an activity from PopupParams, wiring separate local and remote
 * PopupActionListener roles plus a PopupInterface.PopupListener for lifecycle events.
 */
package app.popup2;

import android.app.Activity;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

import popup.PopupActionListener;

import popupmodel.PopupParams;

public interface PopupFactory {
    Popup createPopup(
            Activity activity,
            PopupParams popupParams,
            PopupActionListener localActionListener,
            PopupActionListener remoteActionListener,
            PopupInterface.PopupListener lifecycleCallback
    );
}
