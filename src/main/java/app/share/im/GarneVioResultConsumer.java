package app.share.im;

import garnevio.GarneVioRequest;
import panelconfig.SharePanelConfig;

/** Takes the outcome of an IM share from a panel element. */
public interface GarneVioResultConsumer {
    void accept(SharePanelConfig.PanelElement element, GarneVioRequest request, boolean success, String error);
}
