package panel;

import app.live.service.LiveService;

/**
 * LiveService callback for a panel, delivering messages, restored and changed PanelViewState, and
 * close.
 */
public interface ViewCallback extends LiveService {
    void onMessage(String message);

    void onStateRestored(PanelViewState panelState);

    void onStateChanged(PanelViewState panelState);

    void onClose();
}
