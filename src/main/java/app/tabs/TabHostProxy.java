/*
 * Adapts one ContainerTab to the ViewPagerTabHost interface: tree queries, selection and moves are
 * forwarded to the container's children list and switch methods, while the proxy itself keeps only
 * view-side state such as tab strip items, tab height, indicator, scroll strategy and the
 * TabController. Every change to the children list made here is followed by
 * tabRegistry.notifyChildren, so the TreeObservers added through addTabListener or
 * registerObserver see the new order. Page and page-change listeners go instead to this proxy's
 * own TabStateStore. scrollRatio needs setViewManager to have been called; before that it reads 0.
 */
package app.tabs;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.view.ScrollStrategy;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.action.dispatch.ActionDispatcher;
import app.action.dispatch.ActionObserver;
import app.state3.StateLookup;
import app.state3.StateResolver;
import app.state3.StateStorage;
import app.tabdelegate.TabParams;
import app.tabs2.PrimaryTabInfo;
import app.tabs2.TabController;
import app.tabs2.TabSwitchReason;
import calrario.context.TabContext;
import calrario.items.TabItem;
import calrario.nodestate.PageListener;
import calrario.nodestate.TabStateStore;
import calrario.observe.TabObservable;
import calrario.tree.ContainerId;
import calrario.tree.FragmentHost;
import calrario.tree.Tab;
import calrario.tree.TabNodeTree;
import calrario.tree.TreeObserver;
import calrario.tree.ViewPagerTabHost;
import kotlin.jvm.functions.Function1;

/**
 * The tab host of a container (ContainerTab.tabInteractor): the container's tree, selection and
 * state seen as a ViewPagerTabHost, plus what its pager view keeps (tab strip items, listeners,
 * scroll strategy, indicator) and the TabController that drives the pager.
 */
public final class TabHostProxy implements ViewPagerTabHost {
    /**
     * The container's tab object: returned as the FragmentHost, and the source of the params and
     * the tree root.
     */
    public final TabWrapper tab;
    public final ContainerTab tabContext;
    /**
     * Owned by this proxy; it holds the page and page-change listeners and is also handed out as
     * the node state store.
     */
    public final TabStateStore tabStateStore = new TabStateStore();
    /**
     * Set from outside through setViewManager; while it is null, scrollRatio gives 0.
     */
    public TabController viewManager;
    /** Moves the tab strip while the pager scrolls; none moves until the strip's view sets its own. */
    public ScrollStrategy scrollStrategy = (tab, offset, direction) -> {
    };
    /**
     * Tab strip items in position order; filled by loadTabs, loadRange and setTabs, and searched
     * by setSelectedTab.
     */
    public final List<TabItem> tabItems = new ArrayList<>();
    public int tabHeight;
    /**
     * The animation flag for setSelectedTab, trySelectAt and trySelect; selectNode and
     * selectPosition take their own flag instead.
     */
    public boolean smoothScroll = true;
    public Drawable indicator;
    public final Rect indicatorBounds = new Rect();

    public TabHostProxy(TabWrapper tab, ContainerTab tabContext) {
        this.tab = tab;
        this.tabContext = tabContext;
    }

    public TabParams getTabParams() {
        return tab.getTabParams();
    }

    public TabStateStore getTabStateStore() {
        return tabStateStore;
    }

    /**
     * Same as addTabListener: the observer joins the container's tabRegistry.
     */
    public void registerObserver(TreeObserver observer) {
        addTabListener(observer);
    }

    public void setViewManager(TabController viewManager) {
        this.viewManager = viewManager;
    }

    public ScrollStrategy getScrollStrategy() {
        return scrollStrategy;
    }

    // ---- TabNodeTree ----

    @Override
    public ViewPagerTabHost getParentNode() {
        // Null at the tree root, where the container has no parent.
        return tabContext.parent != null ? tabContext.parent.tabInteractor : null;
    }

    /** The number of tabs in this container. */
    @Override
    public int getTreeDepth() {
        return tabContext.getTabCount();
    }

    @Override
    public FragmentHost findChildOf(ContainerId childId) {
        TabContext child = tabContext.findChildById(childId);
        // findChildById can return the container itself; that case and a miss both give null, so
        // callers get only a real child.
        return child != null && child != tabContext ? child.getContext() : null;
    }

    @Override
    public int lastIndexOfNode(ContainerId childId) {
        // Scans a snapshot from the end, so with a repeated id the later position wins; -1 when
        // the id is absent.
        List<TabContext> children = tabContext.getChildrenSnapshot();
        for (int i = children.size() - 1; i >= 0; i--) {
            if (children.get(i).getId().equals(childId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int indexOfNode(ContainerId childId) {
        return tabContext.indexOfChildId(childId);
    }

    @Override
    public FragmentHost getNextNode(ContainerId elementId) {
        int index = indexOfNode(elementId);
        // Null when the id is absent or belongs to the last child; with 3 children, index 2 gives
        // 2 + 1 = 3, which is not below 3, so null.
        return index >= 0 && index + 1 < getChildCount() ? tabContext.getChildAt(index + 1).getContext() : null;
    }

    @Override
    public boolean containsNode(ContainerId nodeId) {
        return tabContext.containsDescendantId(nodeId);
    }

    @Override
    public FragmentHost findNode(ContainerId nodeId) {
        // Searches all descendants, unlike findChildOf, which looks at direct children only.
        TabContext node = tabContext.findDescendantById(nodeId);
        return node != null ? node.getContext() : null;
    }

    @Override
    public boolean containsName(String name) {
        return findNodeByName(name) != null;
    }

    /** The first child whose id part is name. */
    @Override
    public FragmentHost findNodeByName(String name) {
        for (TabContext child : tabContext.getChildrenSnapshot()) {
            // Compares only the id part of each ContainerId; the first match in child order is
            // returned.
            if (name.equals(child.getId().getId())) {
                return child.getContext();
            }
        }
        return null;
    }

    /** Whether a tab of type tagKey is anywhere below this container. */
    @Override
    public boolean containsTag(String tagKey) {
        return tabContext.containsChildType(tagKey);
    }

    /** Removes a direct child (never the selected one) and destroys it. */
    @Override
    public boolean removeNode(ContainerId elementId) {
        TabContext child = tabContext.findChildById(elementId);
        // Refuses a missing id, the container itself and the selected tab, so the pager never
        // loses the page it shows.
        if (child == null || child == tabContext || elementId.equals(tabContext.getSelectedTabId())) {
            return false;
        }
        // The child leaves the list before it is destroyed, and observers are told only once the
        // list is final.
        tabContext.children.remove(child);
        child.destroy();
        tabContext.tabRegistry.notifyChildren();
        return true;
    }

    @Override
    public List<Tab> getChildNodes() {
        List<Tab> nodes = new ArrayList<>();
        for (TabContext child : tabContext.getChildrenSnapshot()) {
            nodes.add(child.getContext());
        }
        return nodes;
    }

    @Override
    public int getChildCount() {
        return tabContext.getTabCount();
    }

    @Override
    public FragmentHost getNodeAt(int index) {
        return tabContext.getChildAt(index).getContext();
    }

    @Override
    public FragmentHost getFragmentHost() {
        return tab;
    }

    // ---- tab strip items ----

    @Override
    public void loadTabs(List<ContainerId> tabIds, Function1<? super ContainerId, TabItem> factory) {
        // Rebuilds the strip from scratch, one factory call per id, in tabIds order.
        tabItems.clear();
        for (ContainerId id : tabIds) {
            tabItems.add(factory.invoke(id));
        }
    }

    /** Builds the items of fillList into positions start..start+count-1. */
    @Override
    public void loadRange(int start, int count, List<ContainerId> fillList, Function1<? super ContainerId, TabItem> factory) {
        // Stops at count or at the end of fillList, whichever comes first; with 2 items, start 1,
        // count 3 and 3 ids, position 1 is replaced and positions 2 and 3 are appended.
        for (int i = 0; i < count && i < fillList.size(); i++) {
            TabItem item = factory.invoke(fillList.get(i));
            int position = start + i;
            // Positions at or past the current size are appended rather than set.
            if (position < tabItems.size()) {
                tabItems.set(position, item);
            } else {
                tabItems.add(item);
            }
        }
    }

    @Override
    public void setTabs(List<TabItem> tabs) {
        tabItems.clear();
        tabItems.addAll(tabs);
    }

    @Override
    public void updateTabs(List<TabItem> tabs) {
        // Unlike setTabs, this also tells the tree observers.
        setTabs(tabs);
        tabContext.tabRegistry.notifyChildren();
    }

    @Override
    public void setSelectedTab(TabItem tab) {
        // Found by equals; an item not in the strip selects nothing, and a found one is selected
        // with smoothScroll and no reason.
        int index = tabItems.indexOf(tab);
        if (index >= 0) {
            selectPosition(index, smoothScroll, null);
        }
    }

    @Override
    public void setTabAt(int position, TabItem tab) {
        // Replaces in place, so position must lie within the current items or List.set throws.
        tabItems.set(position, tab);
    }

    // ---- state ----

    @Override
    public StateStorage getTabRouter() {
        // Router, container manager and adapter are all served by the container's style helper.
        return tabContext.styleHelper;
    }

    @Override
    public StateLookup getContainerManager() {
        return tabContext.styleHelper;
    }

    @Override
    public StateResolver getAdapter() {
        return tabContext.getStyleHelper();
    }

    @Override
    public TabObservable<PrimaryTabInfo> getSelectionState() {
        return tabContext.selectionState;
    }

    @Override
    public TabStateStore getTabNodeStateStore() {
        return tabStateStore;
    }

    @Override
    public ActionDispatcher getTabConfig() {
        return tabContext.getTabPresenter();
    }

    @Override
    public ActionObserver getViewFactory() {
        return tabContext.actionObserver;
    }

    // ---- fragments and selection ----

    @Override
    public Fragment getCurrentFragment() {
        // The selected child's fragment, whereas getPageFragment is the container's own fragment.
        return tabContext.getSelectedTab().getFragment();
    }

    @Override
    public Fragment getPageFragment() {
        return tabContext.getFragment();
    }

    @Override
    public int getCurrentPosition() {
        return tabContext.getSelectedIndex();
    }

    @Override
    public void setCurrentPosition(int position) {
        // Always switches without animation and with no reason.
        tabContext.switchToPosition(position, false, null);
    }

    /** Moves the child IdSrc to the position of toIdzDes. */
    @Override
    public boolean moveTab(ContainerId IdSrc, ContainerId toIdzDes, boolean firstArrange, TabSwitchReason reason) {
        // Both ids must be direct children; otherwise nothing moves and the result is false.
        int from = indexOfNode(IdSrc);
        int to = indexOfNode(toIdzDes);
        if (from < 0 || to < 0) {
            return false;
        }
        if (from != to) {
            // Remove, then insert at the target index: moving A (0) onto C (2) in [A, B, C] gives
            // [B, C] and then [B, C, A], so A takes C's old index; observers hear of it only when
            // the order changed.
            TabContext moved = tabContext.children.remove(from);
            tabContext.children.add(to, moved);
            tabContext.tabRegistry.notifyChildren();
        }
        // With firstArrange the moved tab is also selected without animation, even when from
        // equals to.
        if (firstArrange) {
            tabContext.switchToTab(IdSrc, false, reason);
        }
        return true;
    }

    @Override
    public boolean selectNode(ContainerId nodeId, boolean animation, TabSwitchReason reason) {
        return tabContext.switchToTab(nodeId, animation, reason);
    }

    @Override
    public boolean selectPosition(int toPosition, boolean animation, TabSwitchReason reason) {
        return tabContext.switchToPosition(toPosition, animation, reason);
    }

    /** As selectPosition, but a position out of range gives false. */
    @Override
    public boolean trySelectAt(int toPosition, TabSwitchReason reason) {
        // Checks against the child count before switching, so an out-of-range position never
        // reaches the container.
        if (toPosition < 0 || toPosition >= getChildCount()) {
            return false;
        }
        return tabContext.switchToPosition(toPosition, smoothScroll, reason);
    }

    @Override
    public boolean trySelect(ContainerId tabId, TabSwitchReason reason) {
        // Checks selectability first, so switchToTab is never reached for an absent or
        // unselectable tab.
        return isSelectable(tabId) && tabContext.switchToTab(tabId, smoothScroll, reason);
    }

    @Override
    public boolean isSelectable(ContainerId tabId) {
        // Any descendant counts, but not the container itself; the tab's own canBeSelected decides
        // the rest.
        TabContext node = tabContext.findDescendantById(tabId);
        return node != null && node != tabContext && node.getContext().canBeSelected();
    }

    @Override
    public TabNodeTree getRootNode() {
        return tab.getTabRoot();
    }

    // ---- listeners ----

    @Override
    public void addTabListener(TreeObserver observer) {
        // Tree observers live in the container's registry, the same one that notifyChildren
        // informs.
        tabContext.tabRegistry.children.add(observer);
    }

    @Override
    public void removeTabListener(TreeObserver observer) {
        tabContext.tabRegistry.children.remove(observer);
    }

    @Override
    public void setPageListener(PageListener pageListener) {
        // Page listeners and page-change listeners both go to this proxy's TabStateStore, not to
        // the tree registry.
        tabStateStore.addTabListener(pageListener);
    }

    @Override
    public void removePageListener(PageListener pageListener) {
        tabStateStore.removeTabListener(pageListener);
    }

    @Override
    public void addPageChangeListener(ViewPager.OnPageChangeListener pageListener) {
        tabStateStore.addListener(pageListener);
    }

    @Override
    public void removePageChangeListener(ViewPager.OnPageChangeListener pageListener) {
        tabStateStore.removeListener(pageListener);
    }

    // ---- tab strip view ----

    @Override
    public void setTabHeight(int height) {
        this.tabHeight = height;
    }

    @Override
    public Rect indicatorBounds() {
        return indicatorBounds;
    }

    /** How far the pager is between the selected page and the next (0..1). */
    @Override
    public float scrollRatio() {
        // The offset kept by the TabController's scroll helper.
        return viewManager != null ? viewManager.getScrollHelper().getPositionOffset() : 0f;
    }

    @Override
    public String getTitle() {
        // The id part of the container's id.
        return tabContext.getId().getId();
    }

    @Override
    public void setScrollStrategy(ScrollStrategy strategy) {
        this.scrollStrategy = strategy;
    }

    @Override
    public void setSmoothScroll(boolean smoothTabs) {
        this.smoothScroll = smoothTabs;
    }

    @Override
    public void setIndicator(Drawable indicator) {
        this.indicator = indicator;
    }

    @Override
    public String toString() {
        return "TabHostProxy{ id = " + tabContext.getId() + " }";
    }
}
