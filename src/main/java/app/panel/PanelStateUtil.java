/*
 * Static helpers for a PanelItem. onHide and onShow have empty bodies, and getLayoutId returns the
 * shared PanelItem.layoutId whatever item is passed, including null.
 */
package app.panel;

import androidx.annotation.NonNull;

public final class PanelStateUtil {
    public static void onHide(PanelItem item) {

    }

    @NonNull
    public static int getLayoutId(PanelItem item) {
        return PanelItem.layoutId;
    }

    public static void onShow(PanelItem item) {

    }
}
