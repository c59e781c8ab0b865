package shareevent;

import sharing.SharePanelView;

/** Told when a script-driven share panel is ready or failed to load. */
public interface SharePanelListener {
    void onPanelReady(SharePanelView panel);

    void onPanelFailed(int code);
}
