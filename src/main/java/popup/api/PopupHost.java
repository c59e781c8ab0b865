package popup.api;

import app.live.service.LiveService;

public interface PopupHost extends LiveService {

    /**
     * Toggles whether a touch outside the popup dismisses it; the listener identifies which
     * registered popup the setting applies to.
     */
    void setTouchOutsideDismiss(ConfigurationListener listener, boolean touchOutsideDismiss);
    /**
     * monitor configuration change
     * @param listener config listener
     */
    void addConfigListener(ConfigurationListener listener);

    /**
     * remove config listener
     * @param listener config listener
     */
    void removeConfigListener(ConfigurationListener listener);

    /**
     * Reports whether this host is currently attached.
     */
    boolean isAttached();
}
