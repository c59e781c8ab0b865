/*
 * Looks up a tab item by id in a tab list, optionally also searching nested sub-tab lists. A
 * PatchProxy result is returned instead when PatchProxy.isSupport is true and the call yields
 * something other than the PatchProxyResult class.
 */
package hometab;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import tabmodel.HomeTabItem;

import java.util.List;

public class TabConfigFinder {
    public static HomeTabItem findTab(List<HomeTabItem> tabList, @NonNull String tabId, boolean acceptSubTabs) {
        if (PatchProxy.isSupport(TabConfigFinder.class)) {
            Object result = PatchProxy.applyThreeRefs(tabList, tabId, acceptSubTabs, null, TabConfigFinder.class, "2");
            if (result != PatchProxyResult.class) {
                return (HomeTabItem) result;
            }
        }
        // The search is depth-first: a tab's sub-tabs are searched before its next sibling, so in
        // [A(subs B, C), C] the C under A is returned. tabList and tabId must be non-null.
        for (HomeTabItem tabItem : tabList) {
            if (tabId.equals(tabItem.mId)) {
                return tabItem;
            }
            if (acceptSubTabs && tabItem.mSubTabList != null) {
                HomeTabItem result = TabConfigFinder.findTab(tabItem.mSubTabList, tabId, true);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }
}
