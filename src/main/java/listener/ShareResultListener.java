package listener;

import panelconfig.SharePanelConfig;

/** Told how a share from a panel element went. */
public interface ShareResultListener<TConf> {
    void onShareResult(TConf conf, SharePanelConfig.PanelElement element, boolean success, String error);
}
