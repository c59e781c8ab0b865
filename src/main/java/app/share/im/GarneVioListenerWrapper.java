package app.share.im;

import listener.ShareResultListener;
import logging.ShareLogger;
import panelconfig.SharePanelConfig;

/** Hands results to the panel's listener; a listener that throws is logged, not passed to the IM plugin's caller. */
public class GarneVioListenerWrapper<TConf> implements ShareResultListener<TConf> {
    public final ShareResultListener<TConf> listener;

    public GarneVioListenerWrapper(ShareResultListener<TConf> listener) {
        this.listener = listener;
    }

    @Override
    public void onShareResult(TConf conf, SharePanelConfig.PanelElement element, boolean success, String error) {
        try {
            listener.onShareResult(conf, element, success, error);
        } catch (RuntimeException e) {
            ShareLogger.get().error("GarneVioShare", "listener failed: " + e);
        }
    }
}
