/*
 * Callback that is given the Popup an action happened on.
 */
package popup;

import com.kwai.library.widget.popup.common.Popup;

public interface PopupActionListener {
    void onAction(Popup popup);
}
