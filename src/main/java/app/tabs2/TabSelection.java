package app.tabs2;

import calrario.context.TabContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable holder for the current and previous tab plus a tab list; nothing here keeps current or
 * previous in step with the list.
 */
public final class TabSelection {
    public TabContext current;
    public TabContext previous;
    public final List<TabContext> tabs = new ArrayList<>();

    public TabSelection() {
    }

    /**
     * The tabs shown last as the two sides of a scroll that are neither side of the new one (left,
     * right), so they can be reset.
     */
    public final List<TabContext> updateTab(TabContext left, TabContext right) {
        List<TabContext> stale = new ArrayList<>();
        for (TabContext shown : tabs) {
            if (shown != left && shown != right && !stale.contains(shown)) {
                stale.add(shown);
            }
        }
        return stale;
    }

    /** Remembers left and right as the tabs now shown. */
    public final void setSelectedTabs(TabContext left, TabContext right) {
        tabs.clear();
        tabs.add(left);
        if (right != left) {
            tabs.add(right);
        }
    }
}
