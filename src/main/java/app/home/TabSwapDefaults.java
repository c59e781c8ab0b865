package app.home;

import tabconfig.TabItem;

/**
 * Default implementation helper for TabSwapCallback interface
 */
public final class TabSwapDefaults {

    /**
     * Default impl for TabSwapCallback.canSwapTabs()
     */
    public static boolean canSwapTabsDefault(TabSwapCallback callback, TabItem tab1, TabItem tab2) {
        // Tabs are never swappable by default.
        return false;
    }

}
