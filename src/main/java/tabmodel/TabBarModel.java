package tabmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab bar's content: its tabs in display order.
 */
public class TabBarModel {
    private ArrayList<TabItem> mTabList;

    public final ArrayList<TabItem> getMTabList() {
        return mTabList;
    }

    public final void setMTabList(List<TabItem> tabList) {
        if (tabList == null || tabList instanceof ArrayList) {
            this.mTabList = (ArrayList<TabItem>) tabList;
        } else {
            this.mTabList = new ArrayList<>(tabList);
        }
    }

    /**
     * First tab with this tag, or null when there is none.
     */
    public final TabItem getByTag(String tag) {
        if (tag == null || mTabList == null) {
            return null;
        }
        for (TabItem item : mTabList) {
            if (item != null && tag.equals(item.getMTag())) {
                return item;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "TabBarModel(mTabList=" + mTabList + ")";
    }
}
