/*
 * Hosts a React Native header fragment above a swipeable pager of tab fragments inside a
 * collapsing app bar, and relays selection and scroll state between the native views and the
 * header. newInstance stores the launch model in the arguments and builds the header fragment,
 * onCreate reads the model back, onCreateView inflates the root once and reuses it, and
 * onLazyViewCreated wires the pager, adapter, app bar listener and drag behavior before
 * initRnFragment attaches the header. Tab data from onTabDataReceived is applied later through a
 * runnable posted to the root view. App bar offsets and pager scroll positions go to registered
 * listeners and to the bridge event dispatcher, once per registered view id.
 */
package com.kwai.kds.krn.api.page.tabs;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.KrnMultiTabBehavior;
import com.kuaishou.llcrm.R;
import com.kwai.kds.krn.api.page.KwaiRnFragment;
import com.kwai.library.widget.emptyview.KwaiEmptyStateView;
import com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.lazy.LazyInitSupportedFragment;

import multitab.TabBehaviorDragListener;
import multitab.TabBehaviorStateListener;
import multitab.TabAppBarListener;
import multitab.TabBackClickListener;
import multitab.TabErrorRetryListener;
import multitab.TabRnPageListener;
import multitab.TabRnReadyListener;
import multitab.KrnMultiTabPagerAdapter;
import multitab.TabFragmentItem;
import multitab.TabItemData;

import utility.CollectionUtils;

import binding.KrnBindingHelper;
import tabswitch.TabSwitchHelper;
import bridge.KrnFragmentBridge;
import bridge.KrnLogHolder;
import com.facebook.react.uimanager.util.ReactFindViewUtil;
import scroll.ScrollableMarker;
import event.KrnBridgeEventDispatcher;
import media.LaunchModel2;
import service.ServiceLocator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The fragment is both the tab host that header code calls into and its own tab key listener; most
 * fields are public so the helper listener and runnable classes handed this instance can read and
 * update them.
 */
public class KrnMultiTabFragment extends LazyInitSupportedFragment
        implements KrnMultiTabHost, KrnMultiTabHost.TabKeyListener {
    public KwaiRnFragment rnFragment;
    public LaunchModel2 launchModel;
    public KrnMultiTabPagerAdapter pagerAdapter;
    public KrnMultiTabBehavior behavior;
    public View rootView;

    public KrnMultiTabScrollViewPager viewPager;
    public AppBarLayout appBarLayout;
    public ViewGroup foregroundContent;
    public ViewGroup backgroundContent;
    public View header;
    public KrnMultiTabFrameLayout headerContainer;
    public View loadingView;
    public View errorLayout;
    public KwaiEmptyStateView errorView;
    public static final int DEFAULT_TAB_POSITION = 0;
    /**
     * -1 means no index was chosen; getSelectedTabKey uses it only when it is zero or more.
     */
    public int selectedIndex = -1;
    /**
     * Set from the received tab data; in the non-native scroll path the first scroll event at page
     * 0 resets it to the default and is not dispatched.
     */
    public int pendingIndex = DEFAULT_TAB_POSITION;
    /**
     * Chooses how pager scrolling is shown: moving the header's slider view natively, or
     * dispatching pager scroll events through the bridge.
     */
    public boolean useNativeDriver = false;
    public boolean needsRebuild = false; // data 更新需要重绘
    public boolean tabsLoaded = false;
    /**
     * Last page reported by onPageSelectedInternal, starting at 0; comparing against it suppresses
     * duplicate selection handling.
     */
    public int currentPosition;
    /**
     * Shared by every registered key and overwritten by each register call, so all dispatches use
     * the most recently registered container id.
     */
    public int containerId;
    public String selectedTabKey = null;
    public int lastScrollY = 0;
    public int lastScrollState = ViewPager.SCROLL_STATE_IDLE;
    public int pendingScrollState = ViewPager.SCROLL_STATE_IDLE;
    public boolean isDragging = false;
    public boolean containerScrollable = true;
    /**
     * Both arrays map a view id to a key; only the view ids are sent when dispatching, and the key
     * strings are used to unregister.
     */
    public SparseArray<String> containerScrollKeys = new SparseArray<>();
    public SparseArray<String> pagerScrollKeys = new SparseArray<>();
    /**
     * Created on the first addScrollListener; a copy-on-write set lets listeners add or remove
     * themselves while onAppBarOffsetChanged is iterating.
     */
    public CopyOnWriteArraySet<TabScrollListener> scrollListeners;
    public PageChangeListener pageChangeListener = new PageChangeListener();

    public AppBarLayout.OnOffsetChangedListener offsetChangedListener = new TabAppBarListener(this);
    public String sessionId = UUID.randomUUID().toString();

    public KrnMultiTabFragment() {
    }

    public KwaiRnFragment getRnFragment() {
        return rnFragment;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    /**
     * The header fragment is built immediately from the model; it lives only in this field, so
     * after a system recreation initRnFragment has to rebuild it.
     */
    public static KrnMultiTabFragment newInstance(LaunchModel2 model) {
        // Every method here starts with a PatchProxy check: if it yields a result other than
        // PatchProxyResult.class, or true for the void variants, that result replaces the method
        // body, which is skipped.
        Object apply = PatchProxy.applyOneRefs(model, null, KrnMultiTabFragment.class, "1");
        if (apply != PatchProxyResult.class) {
            return (KrnMultiTabFragment) apply;
        }
        KrnMultiTabFragment fragment = new KrnMultiTabFragment();
        Bundle args = new Bundle();
        args.putParcelable("rn_launch_model", model);
        fragment.setArguments(args);
        fragment.rnFragment = KwaiRnFragment.newInstance(KrnMultiTabFactory.createHeaderLaunchModel(fragment, model));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, KrnMultiTabFragment.class, "2")) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance; a fragment built through the bare constructor
        // has none, and this line then fails.
        launchModel = getArguments().getParcelable("rn_launch_model");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object apply = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, KrnMultiTabFragment.class, "5");
        if (apply != PatchProxyResult.class) {
            return (View) apply;
        }
        // Inflation happens once; later calls return the same tree, which is why onDestroyView
        // must remove the listeners that onLazyViewCreated adds again.
        return rootView == null ? (rootView = inflater.inflate(R.layout.krn_multi_tab_fragment, container, false)) : rootView;
    }

    @Override
    public void onLazyViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (PatchProxy.applyVoidTwoRefs(view, savedInstanceState, this, KrnMultiTabFragment.class, "6")) {
            return;
        }
        super.onLazyViewCreated(view, savedInstanceState);
        KrnBindingHelper.INSTANCE.bind(rootView, launchModel);

        viewPager = (KrnMultiTabScrollViewPager) rootView.findViewById(R.id.rn_view_pager);
        KrnBindingHelper.INSTANCE.bind(viewPager, launchModel);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.rn_app_bar_layout);
        foregroundContent = (ViewGroup) rootView.findViewById(R.id.rn_fg_content);
        backgroundContent = (ViewGroup) rootView.findViewById(R.id.rn_bg_content);
        header = rootView.findViewById(R.id.header);
        headerContainer = (KrnMultiTabFrameLayout) rootView.findViewById(R.id.rn_header_container);
        loadingView = rootView.findViewById(R.id.krn_multi_tab_loading_view);
        errorLayout = rootView.findViewById(R.id.krn_multi_tab_error_ll);
        errorView = rootView.findViewById(R.id.krn_multi_tab_error_view);
        rootView.findViewById(R.id.krn_multi_tab_error_back).setOnClickListener(new TabBackClickListener(this));
        errorView.setOnRetryClickListener(new TabErrorRetryListener(this));

        // Keeps one page on each side of the current tab alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setScrollable(true);
        viewPager.addOnPageChangeListener(pageChangeListener);
        pagerAdapter = new KrnMultiTabPagerAdapter(getActivity(), getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // 监听原生部分折叠状态
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        // behavior
        behavior = findBehavior(appBarLayout);
        // findBehavior returns null when the app bar is not laid out with a multi-tab behavior;
        // then no state or drag listeners are set and dragging the app bar is not gated.
        if (behavior != null) {
            behavior.setStateListener(new TabBehaviorStateListener(this));
            behavior.setDragListener(new TabBehaviorDragListener(this));

            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return containerScrollable;
                }
            });
        }
        initRnFragment();
    }


    /**
     * Uses replace rather than add so that repeated calls leave exactly one header fragment in the
     * container; commitAllowingStateLoss lets the commit go through even after state was saved.
     */
    public final void initRnFragment() {
        if (PatchProxy.applyVoid(null, this, KrnMultiTabFragment.class, "7")) {
            return;
        }
        // A page recreated by the system has no header fragment yet, so one is built here from
        // the launch model.
        if (rnFragment == null) {
            rnFragment = KwaiRnFragment.newInstance(KrnMultiTabFactory.createHeaderLaunchModel(this, launchModel));
        }
        rnFragment.setPageListener(new TabRnPageListener(this));
        rnFragment.setReadyListener(new TabRnReadyListener(this));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.rn_header_container, rnFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Work happens only when the page differs from currentPosition. Example: currentPosition 0,
     * position 2, so TabSwitchHelper receives the fragments at 0 and 2, currentPosition becomes 2,
     * and the header gets the page selected event with position 2, unless the patch hook with id
     * 15 handles it.
     */
    public void onPageSelectedInternal(int position) {
        if (PatchProxy.isSupport(KrnMultiTabFragment.class) && PatchProxy.applyVoidOneRefs(position, this, KrnMultiTabFragment.class, "14")) {
            return;
        }
        if (pagerAdapter == null) {
            return;
        }
        // Change Tab
        if (position != currentPosition) {
            TabSwitchHelper.onTabSwitched(pagerAdapter.getFragment(currentPosition),
                    pagerAdapter.getFragment(position));
            currentPosition = position;

            // 通知 RN 业务侧
            if (rnFragment != null
                    && (!PatchProxy.isSupport(KrnMultiTabFragment.class)
                    || !PatchProxy.applyVoidTwoRefs(rnFragment, position, this, KrnMultiTabFragment.class, "15"))) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("position", position);
                KrnFragmentBridge.INSTANCE.sendEvent(rnFragment, "krn_multi_tabs_on_page_selected", params);
            }

        }

    }

    /**
     * Selecting the page the pager already shows raises no page change, so that case is handled
     * here. If the pager is on the target but currentPosition differs, the selection logic runs
     * directly; if both already match, only the page selected event is sent again, so with the
     * pager on 1 and currentPosition 1, calling with 1 sends the event with position 1 again.
     */
    public void setCurrentTab(int position, boolean smoothScroll) {
        if (PatchProxy.isSupport(KrnMultiTabFragment.class) && PatchProxy.applyVoidTwoRefs(position, smoothScroll, this, KrnMultiTabFragment.class, "19")) {
            return;
        }
        int currentItem = viewPager != null ? viewPager.getCurrentItem() : getCurrentTab();
        viewPager.setCurrentItem(position, smoothScroll);
        if (currentItem == position) {
            if (currentPosition != position) {
                onPageSelectedInternal(position);
            } else if (rnFragment != null) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("position", position);
                KrnFragmentBridge.INSTANCE.sendEvent(rnFragment, "krn_multi_tabs_on_page_selected", params);
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.applyVoid(null, this, KrnMultiTabFragment.class, "24")) {
            return;
        }
        if (appBarLayout != null && offsetChangedListener != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        }
        // Removes the page listener and drops its cached header views, which belong to the view
        // tree being destroyed; onLazyViewCreated adds the listener again.
        if (viewPager != null && pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        if (pageChangeListener != null) {
            pageChangeListener.clearState();
        }
        super.onDestroyView();
    }

    @Override
    public void selectTab(int postion, boolean smoothScroll) {
        if (PatchProxy.isSupport(KrnMultiTabFragment.class) && PatchProxy.applyVoidTwoRefs(postion, smoothScroll, this, KrnMultiTabFragment.class, "32")) {
            return;
        }
        // Out-of-range requests are ignored: with three tabs, values below 0 or of 3 and above
        // change nothing.
        if (postion < 0 || postion >= pagerAdapter.getTabCount()) {
            return;
        }
        setCurrentTab(postion, smoothScroll);
    }

    /**
     * getSelectedTabKey returns an empty string rather than null when nothing is selected, so the
     * adapter lookup still runs; any index below zero falls back to 0.
     */
    public int getCurrentTab() {
        if (getSelectedTabKey() != null && pagerAdapter != null) {
            int index = pagerAdapter.getTabIndex(getSelectedTabKey());
            return index < 0 ? 0 : index;
        }
        return DEFAULT_TAB_POSITION;
    }

    @Override
    public void addScrollListener(TabScrollListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KrnMultiTabFragment.class, "34")) {
            return;
        }
        if (scrollListeners == null) {
            scrollListeners = new CopyOnWriteArraySet<>();
        }
        scrollListeners.add(listener);
    }

    @Override
    public void removeScrollListener(TabScrollListener listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, KrnMultiTabFragment.class, "35")) {
            return;
        }
        if (scrollListeners != null) {
            scrollListeners.remove(listener);
        }
    }

    @Override
    public void setContainerScrollBehavior(int behavior) {
        if (PatchProxy.isSupport(KrnMultiTabFragment.class) && PatchProxy.applyVoidOneRefs(behavior, this, KrnMultiTabFragment.class, "36")) {
            return;
        }
        KrnLogHolder.logger.info("KrnMultiTabFragment", "updateContainerScrollBehavior", "args:", behavior);
        if (behavior == 0) {
            containerScrollable = true;
            if (this.behavior != null) {
                this.behavior.setNestedScrollDisabled(false);
            }
        } else if (behavior == 1) {
            containerScrollable = false;
            if (this.behavior != null) {
                this.behavior.setNestedScrollDisabled(true);
            }
        } else if (behavior == 2) {
            containerScrollable = false;
            if (this.behavior != null) {
                this.behavior.setNestedScrollDisabled(false);
            }
        } else if (behavior == 3) {
            containerScrollable = true;
            if (this.behavior != null) {
                this.behavior.setNestedScrollDisabled(true);
            }
        }
    }

    @Override
    public void updatePagerScrollable(int behavior) {
        if (PatchProxy.isSupport(KrnMultiTabFragment.class) && PatchProxy.applyVoidOneRefs(behavior, this, KrnMultiTabFragment.class, "37")) {
            return;
        }
        KrnLogHolder.logger.info("KrnMultiTabFragment", "updatePagerScrollBehavior", "args:", behavior);
        if (viewPager != null) {
            viewPager.setScrollable(behavior == 0);
        }
    }

    @Override
    public void registerContainerScrollKey(int containerId, int viewId, String key) {
        if (PatchProxy.isSupport(KrnMultiTabFragment.class) && PatchProxy.applyVoidThreeRefs(containerId, viewId, key, this, KrnMultiTabFragment.class, "38")) {
            return;
        }
        this.containerId = containerId;
        containerScrollKeys.put(viewId, key);
    }

    @Override
    public void registerPagerScrollKey(int containerId, int viewId, String key) {
        if (PatchProxy.isSupport(KrnMultiTabFragment.class) && PatchProxy.applyVoidThreeRefs(containerId, viewId, key, this, KrnMultiTabFragment.class, "39")) {
            return;
        }
        this.containerId = containerId;
        pagerScrollKeys.put(viewId, key);
    }

    @Override
    public void removeContainerScrollKey(String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, KrnMultiTabFragment.class, "40")) {
            return;
        }
        removeKeyFromArray(containerScrollKeys, key);
    }

    @Override
    public void removePagerScrollKey(String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, KrnMultiTabFragment.class, "41")) {
            return;
        }
        removeKeyFromArray(pagerScrollKeys, key);
    }

    /**
     * Precedence is the explicit selectedTabKey, then the tab at selectedIndex, then an empty
     * string; a tab at that index with a null id also yields an empty string.
     */
    public String getSelectedTabKey() {
        Object apply = PatchProxy.apply(null, this, KrnMultiTabFragment.class, "18");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }

        if (!TextUtils.isEmpty(selectedTabKey)) {
            return selectedTabKey;
        }

        if (selectedIndex >= 0) {
            // index -> tabkey
            PagerSlidingTabStrip.Tab data =
                    pagerAdapter.getTab(selectedIndex);
            return (data != null && data.id != null) ? data.id : "";
        }

        return "";
    }

    public final KrnMultiTabBehavior findBehavior(LinearLayout layout) {
        Object apply = PatchProxy.applyOneRefs(layout, this, KrnMultiTabFragment.class, "12");
        if (apply != PatchProxyResult.class) {
            return (KrnMultiTabBehavior) apply;
        }
        // The behavior is found only when the app bar is a direct CoordinatorLayout child whose
        // behavior is the multi-tab subclass.
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) lp).getBehavior();
            if (behavior instanceof KrnMultiTabBehavior) {
                return (KrnMultiTabBehavior) behavior;
            }
        }
        return null;
    }

    public final void updateRnScrollState(boolean inIdle) {
        if (PatchProxy.isSupport(KrnMultiTabFragment.class) && PatchProxy.applyVoidOneRefs(inIdle, this, KrnMultiTabFragment.class, "27")) {
            return;
        }
        // Does nothing until the header fragment has a view; otherwise the header's root view and
        // the idle flag are handed to ScrollStateCallback through the bridge.
        if (rnFragment == null || rnFragment.getView() == null) {
            return;
        }
        KrnFragmentBridge.INSTANCE.runWithRootView(rnFragment.getView(), new ScrollStateCallback(this, inIdle));

    }

    @Override
    public void refreshPage() {
        if (PatchProxy.applyVoid(null, this, KrnMultiTabFragment.class, "33")) {
            return;
        }
        if (rnFragment != null) {
            rnFragment.refresh();
        }
    }

    @Override
    public void onTabDataReceived(KrnMultiTransData data) {
        if (PatchProxy.applyVoidOneRefs(data, this, KrnMultiTabFragment.class, "25")) {
            return;
        }
        // Null data is logged and ignored, and data that arrives before the view exists is dropped
        // rather than queued.
        if (data == null) {
            KrnLogHolder.logger.info("KrnMultiTabFragment", "KrnMultiTransData data == null");
            return;
        }
        if (rootView == null) {
            return;
        }
        // needsRebuild forces PageChangeListener to look up the header's tab views again on the
        // next native-driven scroll, since new data can change them.
        needsRebuild = true;
        pendingIndex = data.index;
        useNativeDriver = data.useTabBarNativeDriver;

        List<TabItemData> items = KrnMultiTabFactory.createTabItems(data.dataList);
        List<TabFragmentItem> fragmentItems = KrnMultiTabFactory.createFragmentItems(items);
        // The tab and fragment item lists are built on the calling thread; applying them is
        // deferred to the root view's message queue.
        rootView.post(new TabDataRunnable(this, data, fragmentItems));
    }

    public final void onAppBarOffsetChanged(AppBarLayout appBarLayout, int state) {
        if (PatchProxy.isSupport(KrnMultiTabFragment.class) && PatchProxy.applyVoidTwoRefs(appBarLayout, state, this, KrnMultiTabFragment.class, "4")) {
            return;
        }

        // The value is negated before it is passed on, so an offset of -120 reaches listeners and
        // the dispatcher as 120.
        int scrollState = -state;

        // 监听原生部分折叠状态
        if (!CollectionUtils.isEmpty(scrollListeners)) {
            for (TabScrollListener listener : scrollListeners) {
                listener.onScroll(appBarLayout, scrollState);
            }
        }

        // The try wraps the whole loop, so a failure while looking up the dispatcher or sending an
        // event is logged and the remaining view ids are skipped for this offset.
        try {
            if (containerScrollKeys.size() > 0) {
                for (int i = 0; i < containerScrollKeys.size(); ++i) {
                    int key = containerScrollKeys.keyAt(i);
                    ((KrnBridgeEventDispatcher) ServiceLocator.get(-1933552077))
                            .dispatchContainerScroll(containerId, key, scrollState);
                }
            }
        } catch (Exception e) {
            KrnLogHolder.logger.error("KrnMultiTabFragment", "dispatch container scroll event error", e);
        }

    }

    // 将所有可滚动的子 View 滚回顶部
    public static void resetNestedScroll(View view) {
        if (PatchProxy.applyVoidOneRefs(view, null, KrnMultiTabFragment.class, "11")) {
            return;
        }
        // Recursion stops at a marked view: it is scrolled to 0, 0 and its own children are not
        // visited.
        if (view instanceof ScrollableMarker) {
            view.scrollTo(0, 0);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                resetNestedScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public final void removeKeyFromArray(SparseArray<String> array, String value) {
        if (PatchProxy.applyVoidTwoRefs(array, value, this, KrnMultiTabFragment.class, "42")) {
            return;
        }
        // Matching keys are collected first and deleted afterwards, because deleting inside the
        // index loop would shift later entries and skip some.
        ArrayList<Integer> deleteKeys = new ArrayList<Integer>();
        for (int i = 0; i < array.size(); ++i) {
            int key = array.keyAt(i);
            String obj = array.valueAt(i);
            if (TextUtils.equals(obj, value)) {
                deleteKeys.add(key);
            }
        }
        for (int key : deleteKeys) {
            array.delete(key);
        }
    }

    public final void removeAllChildren(ViewGroup... containers) {
        if (PatchProxy.applyVoidOneRefs(containers, this, KrnMultiTabFragment.class, "30")) {
            return;
        }
        // Zero arguments do nothing, and null or already empty containers are skipped.
        if (containers.length > 0) {
            for (ViewGroup container : containers) {
                if (container != null && container.getChildCount() > 0) {
                    container.removeAllViews();
                }
            }
        }
    }

    /**
     * Follows pager scrolling. In native mode it moves the header's slider between the cached tab
     * item views; otherwise it dispatches the fractional page position to every registered pager
     * view id.
     */
    public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        /**
         * Keyed by the order of matching item views, not their child index: children spacer, item
         * a, item b give 0 to item a and 1 to item b.
         */
        public Map<Integer, View> itemViews = new HashMap<>();
        public View scrollView;
        public View slider;

        public void clearState() {
            if (PatchProxy.applyVoid(null, this, PageChangeListener.class, "3")) {
                return;
            }
            itemViews.clear();
            scrollView = null;
            slider = null;
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            if (PatchProxy.isSupport(PageChangeListener.class) && PatchProxy.applyVoidThreeRefs(position, offset, offsetPixels, this, PageChangeListener.class, "1")) {
                return;
            }
            if (useNativeDriver) {
                // 三种情况需要重新缓存
                if (scrollView == null || slider == null || needsRebuild) {
                    scrollView = ReactFindViewUtil.findView(header,
                            "krn_multi_tab_bottom_scrollview_id");
                    slider = ReactFindViewUtil.findView(header,
                            "krn_multi_tab_bottom_slider_id");
                    itemViews.clear();
                    if (scrollView instanceof ViewGroup) {
                        // 有多余的container
                        ViewGroup container = (ViewGroup) ((ViewGroup) scrollView).getChildAt(0);

                        if (container != null) {
                            // 找出所有的item view
                            int validIndex = 0;
                            for (int i = 0; i < container.getChildCount(); ++i) {
                                View child = container.getChildAt(i);
                                Object tabKey = child.getTag(R.id.view_tag_native_id);

                                if (tabKey instanceof String) {
                                    String sKey = (String) tabKey;
                                    // Only children tagged with a string beginning with the item
                                    // prefix are counted; other children leave validIndex
                                    // unchanged.
                                    if (sKey.startsWith("krn_multi_tab_item_id_")) {
                                        itemViews.put(validIndex, child);
                                        validIndex++;
                                    }
                                }
                            }
                        }
                    }

                    needsRebuild = false;
                }

                // If either view was not found, nothing moves; the fields stay null, so the lookup
                // is repeated on the next scroll event.
                if (scrollView == null || slider == null) {
                    return;
                }

                View currentView = itemViews.get(position);
                View afterView = itemViews.get(position + 1);

                if (null == currentView || null == afterView) {
                    return;
                }

                // The slider is centred on the current item and moves by offset times the distance
                // between the two item centres. Example: current item at x 0 and width 100, next
                // at x 120 and width 80, slider width 20, offset 0.5 gives gap 20, start 0 + 50 -
                // 10 = 40, distance 50 + 40 + 20 = 110, newX 95.
                float gap = afterView.getX()
                        - (currentView.getX() + currentView.getWidth());
                float newX = currentView.getX() + currentView.getWidth() / 2 - slider.getWidth() / 2
                        + (currentView.getWidth() / 2 + afterView.getWidth() / 2 + gap) * offset;
                slider.setTranslationX(newX);
            } else {
                // In this path a pending non-default index and a scroll event at page 0 reset the
                // index, and this one event is not dispatched.
                if (pendingIndex != KrnMultiTabFragment.DEFAULT_TAB_POSITION && position == 0) {
                    pendingIndex = KrnMultiTabFragment.DEFAULT_TAB_POSITION;
                    return;
                }

                try {
                    if (pagerScrollKeys.size() > 0) {
                        for (int i = 0; i < pagerScrollKeys.size(); ++i) {
                            int key = pagerScrollKeys.keyAt(i);
                            ((KrnBridgeEventDispatcher) ServiceLocator.get(-1933552077))
                                    .dispatchPagerScroll(containerId, key, position + offset);
                        }
                    }
                } catch (Exception e) {
                    KrnLogHolder.logger.error("KrnMultiTabFragment", "dispatch pager scroll event error", e);
                }
            }
        }

        @Override
        public void onPageSelected(int i) {
            if (PatchProxy.isSupport(PageChangeListener.class) && PatchProxy.applyVoidOneRefs(i, this, PageChangeListener.class, "2")) {
                return;
            }
            // Pager selections go through the same path as programmatic ones, so currentPosition
            // and the header event stay consistent.
            onPageSelectedInternal(i);
        }
    }

    @Override
    public boolean shouldLazyInit() {
        return true;
    }
}
