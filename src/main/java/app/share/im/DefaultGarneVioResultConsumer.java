/*
 * Writes each IM share outcome to the share log under the GarneVioShare tag, as info on success
 * and as an error carrying the error text on failure.
 */
package app.share.im;

import garnevio.GarneVioRequest;
import logging.ShareLogger;
import panelconfig.SharePanelConfig;

/** Logs each IM share's outcome (a failure as an error). */
public class DefaultGarneVioResultConsumer implements GarneVioResultConsumer {
    @Override
    public void accept(SharePanelConfig.PanelElement element, GarneVioRequest request, boolean success, String error) {
        // A null request shows as "transaction:null", but element is read directly, so it must not
        // be null.
        String message = "transaction:" + (request != null ? request.transaction : null) + " element:" + element.mId;
        if (success) {
            ShareLogger.get().info("GarneVioShare", "shared " + message);
        } else {
            ShareLogger.get().error("GarneVioShare", "share failed " + message + " error:" + error);
        }
    }
}
