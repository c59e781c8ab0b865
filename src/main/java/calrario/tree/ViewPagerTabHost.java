/*
 * Extends TabNodeTree with a ViewPager-backed tab strip: loading and setting tab items, reading
 * and changing the current position, moving tabs, and registering tree, page and page-change
 * listeners. It also exposes the router, container manager, selection observable, adapter and
 * state store, plus setters for indicator, tab height and scrolling. Selection and move calls take
 * a TabSwitchReason describing why the switch happens.
 */
package calrario.tree;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.view.ScrollStrategy;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.action.dispatch.ActionDispatcher;
import app.action.dispatch.ActionObserver;
import app.state3.StateLookup;
import app.state3.StateResolver;
import app.state3.StateStorage;
import app.tabs2.PrimaryTabInfo;
import app.tabs2.TabSwitchReason;

import java.util.List;

import calrario.items.TabItem;
import calrario.nodestate.PageListener;
import calrario.nodestate.TabStateStore;
import calrario.observe.TabObservable;

import kotlin.jvm.functions.Function1;

public interface ViewPagerTabHost extends TabNodeTree {

    /**
     * The factory maps each ContainerId in tabIds to the TabItem shown for it.
     */
    void loadTabs(List<ContainerId> tabIds, Function1<? super ContainerId, TabItem> factory);

    /**
     * Like loadTabs, but also takes a start and count, with ids from fillList passed to the same
     * kind of factory.
     */
    void loadRange(int start, int count, List<ContainerId> fillList, Function1<? super ContainerId, TabItem> factory);

    void setTabs(List<TabItem> tabs);

    void updateTabs(List<TabItem> tabs);

    StateStorage getTabRouter();

    StateLookup getContainerManager();

    TabObservable<PrimaryTabInfo> getSelectionState();

    Fragment getCurrentFragment();

    Fragment getPageFragment();

    ActionDispatcher getTabConfig();

    int getCurrentPosition();

    void setCurrentPosition(int position);

    boolean moveTab(ContainerId IdSrc, ContainerId toIdzDes, boolean firstArrange, TabSwitchReason reason);

    /**
     * Selection by node id or by index takes an animation flag as well as the reason, unlike
     * trySelect and trySelectAt further down, which take only the target and the reason.
     */
    boolean selectNode(ContainerId nodeId, boolean animation, TabSwitchReason reason);

    boolean selectPosition(int toPosition, boolean animation, TabSwitchReason reason);

    /**
     * TreeObserver listeners, kept apart from the PageListener and ViewPager.OnPageChangeListener
     * registrations below.
     */
    void addTabListener(TreeObserver observer);

    void removeTabListener(TreeObserver observer);

    void setTabHeight(int height);

    Rect indicatorBounds();

    float scrollRatio();

    String getTitle();

    void setSelectedTab(TabItem tab);

    void setTabAt(int position, TabItem tab);

    TabNodeTree getRootNode();

    ActionObserver getViewFactory();

    TabStateStore getTabNodeStateStore();

    boolean trySelectAt(int toPosition, TabSwitchReason reason);

    boolean trySelect(ContainerId tabId, TabSwitchReason reason);

    boolean isSelectable(ContainerId tabId);

    void setScrollStrategy(ScrollStrategy strategy);

    void setSmoothScroll(boolean smoothTabs);

    void setIndicator(Drawable indicator);

    StateResolver getAdapter();

    void setPageListener(PageListener pageListener);

    void removePageListener(PageListener pageListener);

    void addPageChangeListener(ViewPager.OnPageChangeListener pageListener);

    void removePageChangeListener(ViewPager.OnPageChangeListener pageListener);

    final class DefaultImpls {
    }
}
