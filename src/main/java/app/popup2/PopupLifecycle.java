/*
 * LiveService extension notified when its popup has been shown.
 */
package app.popup2;

import app.live.service.LiveService;

public interface PopupLifecycle extends LiveService {
    void onPopupShown();
}
