package app.share.im;

import panelconfig.SharePanelConfig;

/** A panel element for one IM target (or the "more" entry): its online state, whether it is ignored, and a call running in it. */
public class OperationItem extends SharePanelConfig.PanelElement {
    public final boolean isOnline;
    public final String onlineStatusText;
    public final boolean isIgnore;
    public final boolean isRtcRunning;

    public OperationItem(boolean isOnline, String onlineStatusText, boolean isIgnore, boolean autoHidePanelWhenClicked,
            boolean isRtcRunning) {
        this.isOnline = isOnline;
        this.onlineStatusText = onlineStatusText;
        this.isIgnore = isIgnore;
        this.mAutoHidePanelWhenClicked = autoHidePanelWhenClicked;
        this.isRtcRunning = isRtcRunning;
    }
}
