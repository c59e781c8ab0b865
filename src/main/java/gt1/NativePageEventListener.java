package gt1;

import ft1.ConfigHolder;

/** Hears the hybrid pages the page monitor tracks, by page key: created, configured, drawn, destroyed. */
public interface NativePageEventListener {
    void onCreate(String pageKey);

    void onConfig(String pageKey, ConfigHolder configHolder);

    void onFinishDraw(String pageKey);

    void onDestroy(String pageKey);
}
