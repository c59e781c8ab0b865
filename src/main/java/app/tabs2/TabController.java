/*
 * Keeps a ViewPager in step with a ContainerTab node. It sets the pager's offscreen count from the
 * tab host, forwards pages picked in the UI to the node, and moves the pager back to the node's
 * selected tab after an adapter or data set change. It also applies switch requests from the
 * node's switchEvents, deferring them through a main-thread Handler while the node is dispatching.
 * The constructor wires every listener and registers the controller with the tab host through
 * setViewManager, and destroy removes those listeners and drops any pending switch. A parent
 * controller is reached through the parent fragment when that fragment is a
 * CalraRioContainerFragment.
 */
package app.tabs2;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.function.ActionConsumer;
import app.parent.ParentResolver;
import app.pager.ViewPagerProvider;
import calrario.context.TabContext;
import app.tabs.ContainerTab;
import app.tabs.TabHostProxy;

import com.kwai.kcube.CalraRioContainerFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.Objects;

import calrario.tree.TreeObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tab 节点的 UI 协调器。
 */
public final class TabController {
    /**
     * Tab host taken from the node's tabInteractor; it supplies tab params, tree depth, the tab
     * state store and observer registration.
     */
    public final TabHostProxy viewManager;
    /**
     * Bound to the main looper, so deferred switches run on the UI thread on a later turn of the
     * loop.
     */
    public final Handler handler;
    public final ViewPager.OnPageChangeListener pageChangeListener;
    public final TreeObserver observer;
    /**
     * Most recently posted DelayedSwitch; each new switch request removes it first, so only the
     * newest deferred switch is applied.
     */
    public Runnable pendingSwitch;
    /**
     * Set on the first adapter change so that the switchEvents subscription is made only once per
     * controller.
     */
    private boolean switchSubscribed;
    /**
     * Once true, incoming switch requests are ignored.
     */
    private boolean destroyed;

    /**
     * 负责当前容器的ViewPager
     */
    public final ViewPagerProvider viewPagerProvider;

    /**
     * Tab 节点数据
     */
    public final ContainerTab containerTabNode;
    public final Fragment fragment;

    public final TabPagerSync scrollHelper;

    public final ContainerTab getContainerTabNode() {
        return this.containerTabNode;
    }

    /**
     * Tab控制器负责管理当前容器内所有Tab的展示和交互逻辑。
     *
     * @param mViewPagerProvider 负责当前容器的ViewPager
     * @param mContainerTabNode  当前容器的Tab
     * @param mFragment          当前容器的kcube Fragment
     */
    public TabController(ViewPagerProvider mViewPagerProvider, ContainerTab mContainerTabNode, Fragment mFragment) {
        Intrinsics.checkNotNullParameter(mViewPagerProvider, "mViewPagerProvider");
        Intrinsics.checkNotNullParameter(mContainerTabNode, "mContainerTabNode");
        Intrinsics.checkNotNullParameter(mFragment, "mFragment");
        this.viewPagerProvider = mViewPagerProvider;
        this.containerTabNode = mContainerTabNode;
        this.fragment = mFragment;
        this.viewManager = this.containerTabNode.tabInteractor;
        this.observer = new TreeObserver() {

            @Override
            public void onChanged() {
                if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                    return;
                }
                // A positive offscreen count from the tab params wins; zero or less falls back to
                // the tree depth, so params 0 and depth 3 give an offscreen count of 3.
                if (TabController.this.viewManager.getTabParams().getOffscreenCount() > 0) {
                    TabController.this.viewPagerProvider.setOffscreenCount(TabController.this.viewManager.getTabParams().getOffscreenCount(), true);
                } else {
                    TabController.this.viewPagerProvider.setOffscreenCount(TabController.this.viewManager.getTreeDepth(), true);
                }
            }

        };
        this.handler = new Handler(Looper.getMainLooper());
        // Created after viewPagerProvider and viewManager are assigned, because it is handed both.
        this.scrollHelper = new TabPagerSync(this, this.viewManager, this.viewPagerProvider);
        this.pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidOneRefs(position, this, getClass(), "1")) {
                    return;
                }
                // Pages selected in the UI are pushed into the node so its selection follows the
                // user's swipes.
                TabController.this.containerTabNode.onPageSelectedFromUI(position);
            }

        };

        // The page listener goes on the tab state store rather than directly on the pager.
        this.viewManager.getTabStateStore().addListener(this.pageChangeListener);

        this.viewManager.registerObserver(this.observer);

        this.viewPagerProvider.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public final void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                if (PatchProxy.applyVoidThreeRefs(pager, oldAdapter, newAdapter, this, getClass(), "1")) {
                    return;
                }
                Intrinsics.checkNotNullParameter(pager, "<anonymous parameter 0>");
                // Index captured before forcing the node's selected index, so the code can tell
                // below whether the pager actually moved.
                int currIndex = TabController.this.viewPagerProvider.getCurrentItem();
                // Jumps without animation to the node's selected index, using the node's primary
                // tab reason.
                TabController.this.viewPagerProvider.setCurrentItem(TabController.this.containerTabNode.getSelectedIndex(), false, TabController.this.containerTabNode.getPrimaryTabReason());
                if (TabController.this.viewManager.getTabParams().getOffscreenCount() > 0) {
                    TabController.this.viewPagerProvider.setOffscreenCount(TabController.this.viewManager.getTabParams().getOffscreenCount(), true);
                } else {
                    TabController.this.viewPagerProvider.setOffscreenCount(TabController.this.viewManager.getTreeDepth(), true);
                }
                // When the index is unchanged, for example current 2 and selected 2, the scroll
                // helper is asked directly to select page 2.
                if (TabController.this.viewPagerProvider.getCurrentItem() == currIndex) {
                    TabController.this.getScrollHelper().selectPage(TabController.this.viewPagerProvider.getCurrentItem(), true);
                }
                // The switch subscription is added on the first adapter change only, so the node
                // delivers each switch to a single consumer.
                if (TabController.this.switchSubscribed) {
                    return;
                }
                TabController.this.switchSubscribed = true;
                TabController.this.containerTabNode.switchEvents.subscribe(new ActionConsumer() {

                    @Override
                    public void accept(Object obj) {
                        SwitchTabInfo tabInfo = (SwitchTabInfo) obj;
                        if (PatchProxy.applyVoidOneRefs(tabInfo, this, getClass(), "1")) {
                            return;
                        }
                        // Null requests are skipped, and so is anything that arrives after
                        // destroy.
                        if (tabInfo != null && !TabController.this.destroyed) {
                            if (TabController.this.pendingSwitch != null) {
                                TabController.this.handler.removeCallbacks(TabController.this.pendingSwitch);
                            }
                            // While the node is dispatching, the switch is posted to run on a
                            // later main-loop turn; otherwise the pager moves at once.
                            boolean nodeDispatching = TabController.this.containerTabNode.isNodeDispatching();
                            if (nodeDispatching) {
                                DelayedSwitch delayedSwitch = new DelayedSwitch(TabController.this, tabInfo);
                                TabController.this.pendingSwitch = delayedSwitch;
                                TabController.this.handler.post(delayedSwitch);
                                return;
                            }
                            // The target index is found by the request's identifier among the
                            // node's children.
                            TabController.this.viewPagerProvider.setCurrentItem(TabController.this.containerTabNode.indexOfChildId(tabInfo.getIdentifier()), tabInfo.isSwitchWithAnim(), tabInfo.getExtParams().getReason());
                        }
                    }

                });
            }

        });

        this.viewPagerProvider.setDataSetChangeListener(new ViewPagerProvider.DataSetChangeListener() {
            @Override
            public final void onDataSetChangeFinished() {
                if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                    return;
                }
                // After a data set change, checks whether the pager's current page still shows the
                // node's selected tab. For example, if the selected tab moves from 1 to 3 while
                // the pager stays at 1, the pager jumps to 3 without animation.
                int currentPrimaryItemPosition = TabController.this.viewPagerProvider.getCurrentItem();
                TabContext primaryItem = TabController.this.containerTabNode.getChildAt(currentPrimaryItemPosition);
                TabContext selectedTab = TabController.this.containerTabNode.getSelectedTab();
                if (!Intrinsics.areEqual(primaryItem, selectedTab)) {
                    TabController.this.viewPagerProvider.setCurrentItem(TabController.this.containerTabNode.indexOfChildId(selectedTab.getIdentifier()), false, "dataSetChangeFinish");
                }
            }
        });

        // Registers with the tab host only after all listeners above are in place.
        this.viewManager.setViewManager(this);
    }

    /**
     * Tab 数据model，和Page数据一一对应
     */
    public final List<TabContext> getTabs() {
        Object apply = PatchProxy.apply(null, this, TabController.class, "14");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // Children of the node, in the same order as the pager's pages.
        return this.containerTabNode.getChildren();
    }

    public final TabPagerSync getScrollHelper() {
        return this.scrollHelper;
    }

    /**
     * 判断当前容器内的Tab是否是当前选中项
     */
    public final boolean isCurrentTabSelected() {
        Object apply = PatchProxy.apply(null, this, TabController.class, "15");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }

        // Stays null when there is no parent controller, so the result is then false unless the
        // comparison target is null.
        TabContext selectedTab = null;
        TabController tabController = this.getParentController();
        if (tabController != null) {
            ContainerTab containerTabNode = tabController.containerTabNode;
            if (containerTabNode != null) {
                selectedTab = containerTabNode.getSelectedTab();
            }
        }
        // True only when the parent controller's selected tab is this controller's own node.
        return Intrinsics.areEqual(selectedTab, this.containerTabNode);
    }

    /**
     * 父容器的Tab控制器
     */
    public final TabController getParentController() {
        Object apply = PatchProxy.apply(null, this, TabController.class, "16");
        if (apply != PatchProxyResult.class) {
            return (TabController) apply;
        }

        Fragment fragment = this.fragment.getParentFragment();

        TabController tabController = null;

        // A non-marker value from PatchProxy replaces the lookup below.
        Object apply2 = PatchProxy.applyOneRefs(fragment, null, ParentResolver.class, "24");
        if (apply2 != PatchProxyResult.class) {
            return (TabController) apply2;
        } else if (fragment instanceof CalraRioContainerFragment) {
            CalraRioContainerFragment calraRioContainerFragment = (CalraRioContainerFragment) fragment;
            Objects.requireNonNull(calraRioContainerFragment);
            Object apply3 = PatchProxy.apply(null, calraRioContainerFragment, CalraRioContainerFragment.class, "13");
            if (apply3 != PatchProxyResult.class) {
                return (TabController) apply3;
            } else {
                tabController = calraRioContainerFragment.mTabContainerViewManager;
            }
        }

        return tabController;
    }

    /**
     * 通过index访问Tab
     *
     * @param index 索引
     */
    public final TabContext getTab(int index) {
        if (PatchProxy.isSupport(TabController.class)) {
            Object applyOneRefs = PatchProxy.applyOneRefs(index, this, TabController.class, "13");
            if (applyOneRefs != PatchProxyResult.class) {
                return (TabContext) applyOneRefs;
            }
        }

        // Delegates to the node, so the valid indexes are those of its children.
        return this.containerTabNode.getChildAt(index);
    }

    /**
     * Lets go of the container when its fragment is destroyed: the pending switch is dropped and the
     * listeners this controller put on the tab host are taken off.
     */
    public final void destroy() {
        // Set first so that a switch event arriving during teardown is ignored, since the
        // switchEvents subscription itself is kept.
        this.destroyed = true;
        if (this.pendingSwitch != null) {
            this.handler.removeCallbacks(this.pendingSwitch);
            this.pendingSwitch = null;
        }
        this.viewManager.getTabStateStore().removeListener(this.pageChangeListener);
        this.viewManager.removeTabListener(this.observer);
        // Clears the registration made at the end of the constructor.
        this.viewManager.setViewManager(null);
    }
}
