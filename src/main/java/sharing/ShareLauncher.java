package sharing;

import android.app.Activity;

import shareevent.SharePanelListener;

/** Loads a script-driven share panel for one business type. */
public interface ShareLauncher {
    void startShare(Activity activity, String bundleId, ShareBridge shareCallback, String pageKey,
            SharePanelListener shareListener);

    void destroy();
}
