/*
 * Callback that receives a PopupEvent through onEvent.
 */
package popup;

import popupevent.PopupEvent;

public interface PopupEventListener {
    void onEvent(PopupEvent event);
}
