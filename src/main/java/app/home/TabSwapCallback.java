package app.home;

import tabconfig.TabItem;


import java.util.List;

/**
 * Callback for building top-bar UI items from tab data.
 */
public interface TabSwapCallback {

    /**
     * Collect UI tab items for a tab
     * @param tab Tab data
     * @param tabList Collected UI tab items
     */
    void collectTabItems(TabItem tab, List<com.kwai.library.widget.viewpager.tabstrip.TabItem> tabList);

    /**
     * Created UI item could be swapped with specific tab?
     * @param tab Tab data
     * @param tab2 Tab data
     * @return Could be swapped with tab
     */
    boolean canSwapTabs(TabItem tab, TabItem tab2);

    /**
     * TabItem was added for top tab bar
     * @param tab Tab data
     * @param viewItem Created UI tab item
     */
    void onTabItemAdded(TabItem tab, com.kwai.library.widget.viewpager.tabstrip.TabItem viewItem);

}
