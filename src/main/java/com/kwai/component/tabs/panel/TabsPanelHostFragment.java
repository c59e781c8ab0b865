/*
 * Hosts a set of tabs inside a sliding panel, with one pager page per TabsPanelItem, and shows or
 * hides that panel through a PanelViewController. The config and tabs must be set before the
 * fragment is created; with no config it removes itself in onCreate and most later steps return
 * early. onCreateView inflates the host layout, onInitView wires the tab strip, close view and
 * pager, and onActivityCreated binds presenters to a shared TabsPanelState and attaches the
 * controller. showPanel and hidePanel drive the controller, and its listener callbacks update
 * panelVisible and click interception. Those callbacks also fan panel events out to
 * panelListeners, defaultPanelListener, adapter fragments that are PanelListeners and each tab's
 * state observer.
 */
package com.kwai.component.tabs.panel;

import io.reactivex.Observable;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.comment.panel.PanelController;
import app.comment.panel.PanelIndexFinder;
import app.comment.panel.PanelInflateListener;
import app.comment.panel.PanelListener;
import app.comment.panel.PanelOffsetProvider;
import app.comment.panel.PanelOrientationRunnable;
import app.comment.panel.PanelOutsideTouchListener;
import app.comment.panel.PanelParams;
import app.comment.panel.PanelSizeProvider;
import app.comment.panel.PanelSizeSpec;
import app.comment.panel.TabPanelIndexFinder;
import app.comment.panel.TabsPanelState;

import util.PresenterHelper;
import app.misc2.ResourceUtils;
import app.window.WindowUtils;

import comment.BezierInterpolator;
import comment.CommentFlags;
import comment.PanelWidthUtil;

import com.kuaishou.llcrm.R;
import com.kwai.component.tabs.panel.widget.TabsPanelSafeViewPager;
import com.kwai.library.widget.viewpager.tabstrip.PagerSlidingTabStrip;
import com.kwai.library.widget.viewpager.tabstrip.TabFragmentDelegate;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.recycler.fragment.TabHostFragment;
import com.velbeno.gifshow.recycler.widget.NestedScrollSafeViewPager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.Subject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.BehaviorSubject;

import pager.CachedTabAdapter;

import presenter.PanelStylePresenter;
import presenter.TabStripPresenter;

import screen.ScreenModeUtils;

import com.velbeno.utility.ImmersiveHelper;

import daynight.DayNightUrlHelper;
import theme.ThemeColorHelper;

import layout.LayoutInflaterHelper;

/**
 * 面板承载页
 *
 */
public class TabsPanelHostFragment extends TabHostFragment implements PresenterHelper.ClosePanelByJsCb {

    /**
     * Tab order must match the pager's page order, because onPageSelected maps a page index
     * straight into this list with tabs.get(index).
     */
    @NonNull
    public List<TabsPanelItem> tabs = new ArrayList<>();
    /**
     * setPanelListeners swaps in a new list by reference, so listeners added earlier through a
     * controller's addListener drop out of dispatch after a swap.
     */
    public List<PanelListener> panelListeners = new ArrayList<>();
    public View container;
    public View clickInterceptView;
    /**
     * Handed to the presenters together with the TabsPanelState in onActivityCreated; nothing else
     * here reads it.
     */
    public Object lock = new Object();
    /**
     * Replaced only by showPanel when it gets non-null params; the index finders, every dispatched
     * state change and PanelController.currentState all read the current value.
     */
    public PanelParams panelParams = new PanelParams();
    public PanelListener defaultPanelListener;
    /**
     * When null, onCreate removes the fragment, and onGetLayoutInflater, onInitView,
     * onActivityCreated, showPanel, hidePanel, onCreatePresenter and onDestroy all skip their
     * work.
     */
    public TabsPanelConfig config = null;
    public TabsPanel.Callback panelCallback;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Consulted only when config.indexFinder is null.
     */
    public PanelIndexFinder tabIndexFinder = new TabPanelIndexFinder();
    /**
     * Its fields are used as resource ids: left is the container stub's layout, right the tab
     * strip id, top the view pager id, width the close view id and height the panel stub id.
     */
    public PanelSizeSpec spec = TabsPanelConfig.defaultSizeSpec();
    /**
     * Publishes the TabsPanelItem for each page selection and is handed to presenters as
     * panelStream; as a PublishSubject it gives late subscribers no earlier selections.
     */
    public Subject<TabsPanelItem> selectedTabSubject = PublishSubject.create();
    /**
     * Receives the expand flag only from onShown, and every PanelController built here exposes it
     * as visibilityStream.
     */
    public Subject<Boolean> visibilitySubject = PublishSubject.create();
    /**
     * A BehaviorSubject, so any presenter that subscribes through viewStream receives the latest
     * view at once.
     */
    public Subject<View> viewSubject = BehaviorSubject.create();
    /**
     * Set true in onShown and false in onHidden, and returned by each controller's isExpanded.
     */
    public boolean panelVisible = false;
    /**
     * Makes the first onPageScrolled callback highlight its page once, so the starting tab is
     * styled before any page selection event arrives.
     */
    public boolean initialHighlightPending = true;
    /**
     * Set true whenever a tab fragment is set up, and reset in onDestroy.
     */
    public boolean tabSelected;


    public final boolean isHighPanelEnabled() {
        // When PatchProxy returns something other than PatchProxyResult.class, that value is
        // returned in place of the body; the same guard opens most methods below.
        Object result = PatchProxy.apply(null, this, TabsPanelHostFragment.class, "6");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Needs both the panel config and the global flag; config must be non-null here, so
        // callers check isConfigNull first.
        return config.highPanel && CommentFlags.enableHigh;
    }

    public final PanelOffsetProvider getOffsetProvider() {
        Object result = PatchProxy.apply(null, this, TabsPanelHostFragment.class, "7");
        if (result != PatchProxyResult.class) {
            return (PanelOffsetProvider) result;
        }
        // Precedence: an explicit config provider wins, then the high-panel singleton, and
        // otherwise a method reference to PanelWidthUtil.getDialogWidth serves as the provider.
        return config.offsetProvider != null ? config.offsetProvider
                : isHighPanelEnabled() ? HighPanelOffsetProvider.INSTANCE : PanelWidthUtil::getDialogWidth;
    }

    /**
     * 面板是否正在展示中
     */
    public boolean isPanelShowing() {
        Object result = PatchProxy.apply(null, this, TabsPanelHostFragment.class, "15");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Reads the view controller directly, so it reflects the real show state rather than
        // panelVisible.
        return panelController.isShowing();
    }

    /**
     * 面板配置是否为null
     */
    public boolean isConfigNull() {
        return config == null;
    }

    /**
     * Picks the starting tab from panelParams, using the config's finder if one is set and
     * tabIndexFinder otherwise.
     */
    public final void selectInitialTab() {
        if (PatchProxy.applyVoid(null, this, TabsPanelHostFragment.class, "23")) {
            return;
        }
        int tabIndex = config.indexFinder != null ? config.indexFinder.findIndex(tabs, panelParams)
                : tabIndexFinder.findIndex(tabs, panelParams);

        // A negative result such as -1, meaning no match, falls back to tab 0.
        tabIndex = tabIndex < 0 ? DEFAULT_INDEX : tabIndex;

        // Before the view pager exists, the index is stored in the base class's initialIndex;
        // after that it switches pages directly, and showPanel re-runs this on every show.
        if (viewPager != null) {
            viewPager.setCurrentItem(tabIndex);
        } else {
            initialIndex = tabIndex;
        }
    }

    @Override
    public List<TabFragmentDelegate> getTabFragmentDelegates() {
        Object result = PatchProxy.apply(null, this, TabsPanelHostFragment.class, "12");
        if (result != PatchProxyResult.class) {
            return (List<TabFragmentDelegate>) result;
        }
        if (isConfigNull()) {
            return new ArrayList<>();
        }

        List<TabFragmentDelegate> list = new ArrayList<>();
        for (TabsPanelItem item : tabs) {
            PagerSlidingTabStrip.Tab tab = new PagerSlidingTabStrip.Tab(
                    item.getTabId(),
                    LayoutInflaterHelper.inflate(getTabStrip().getContext(), item.tabLayoutRes, getTabStrip().getTabsContainer(), false)
            );
            // Turning off smooth scrolling makes tab clicks jump pages when the config disables
            // switch animation.
            tab.smoothScroll = !config.disableSwitchAnimation;
            PanelController controller = createPanelController(item);
            // The holder keeps this controller until onDestroy clears it.
            if (item.getTabHolder() != null) {
                item.getTabHolder().controller = controller;
            }
            list.add(new TabFragmentDelegate(tab, item.fragmentClass, item.fragmentArgs) {
                @Override
                public void onSetupFragment(int position, Fragment fragment) {
                    if (PatchProxy.isSupport(getClass())
                            && PatchProxy.applyVoidTwoRefs(position, fragment, this, getClass(),
                            "1")) {
                        return;
                    }
                    if (item.getStateObserver() != null) {
                        item.getStateObserver().onTabCreated(panelParams);
                    }
                    if (item.getFragmentBinder() != null) {
                        item.getFragmentBinder().bind((BaseFragment) fragment);
                    }
                    tabSelected = true;
                    if (fragment instanceof TabsPanel.PanelTabFragment) {
                        ((TabsPanel.PanelTabFragment) fragment).setTabHolder(item.getTabHolder());
                    }
                }
            });
        }
        return list;
    }

    /**
     * Added to the pager in onInitView and removed in onDestroy; it turns each selected index into
     * its TabsPanelItem for selectedTabSubject.
     */
    public ViewPager.SimpleOnPageChangeListener pageChangeListener =
            new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int index) {
                    if (PatchProxy.isSupport(getClass())
                            && PatchProxy.applyVoidOneRefs(index, this, getClass(),
                            "1")) {
                        return;
                    }
                    selectedTabSubject.onNext(tabs.get(index));
                }
            };

    /**
     * Created with the fragment but only attached and given its listener in onActivityCreated.
     */
    public final PanelViewController panelController = new PanelViewController();
    public final PanelViewController.Listener panelControllerListener =
            new PanelViewController.Listener() {
                @Override
                public void onForceDismiss() {
                    if (PatchProxy.applyVoid(null, this, getClass(), "4")) {
                        return;
                    }
                    // Reports close code 0 only while the panel is still showing, so a dismiss
                    // after hiding sends nothing.
                    if (panelCallback != null && isPanelShowing()) {
                        panelCallback.onPanelCloseEvent(0);
                    }
                }

                @Override
                public void onHidden(boolean expand) {
                    if (PatchProxy.isSupport(getClass())
                            && PatchProxy.applyVoidOneRefs(expand, this, getClass(),
                            "3")) {
                        return;
                    }
                    // Listeners hear about the hide first, and only then is click interception
                    // released and panelVisible cleared.
                    TabsPanelHostFragment.this.dispatchVisibilityChanged(expand);
                    if (config.interceptClick) {
                        clickInterceptView.setClickable(false);
                    }
                    panelVisible = false;
                }

                @Override
                public void onPanelLayout(int panelLeft, int panelTop, int dragOffsetFromTop,
                        float decayRatio, int dragOffsetFromInitPos) {
                    if (PatchProxy.isSupport(getClass())
                            && PatchProxy.applyVoid(
                            new Object[]{
                                    panelLeft,
                                    panelTop,
                                    dragOffsetFromTop,
                                    decayRatio,
                                    dragOffsetFromInitPos
                            },
                            this,
                            getClass(),
                            "1"
                    )) {
                        return;
                    }

                    // Layout is forwarded when screen modes are unsupported, or when compact mode
                    // is on and split mode is off; supported, split and compact together forwards
                    // nothing.
                    if (!ScreenModeUtils.isSupported() || !(ScreenModeUtils.isSplitMode() || !ScreenModeUtils.isCompactMode())) {
                        TabsPanelHostFragment.this.dispatchPanelLayout(panelLeft, panelTop, dragOffsetFromTop,
                                decayRatio, dragOffsetFromInitPos);
                    }
                }

                @Override
                public void onShown(boolean expand) {
                    if (PatchProxy.isSupport(getClass())
                            && PatchProxy.applyVoidOneRefs(expand, this, getClass(),
                            "2")) {
                        return;
                    }
                    // Unlike onHidden, this emits on visibilitySubject and sends the full panel
                    // state, including panelParams, to the listeners.
                    visibilitySubject.onNext(expand);
                    TabsPanelHostFragment.this.dispatchPanelStateChanged(expand);
                    if (config.interceptClick) {
                        clickInterceptView.setClickable(true);
                    }
                    panelVisible = true;
                }
            };

    @NonNull
    public final PanelController createPanelController(TabsPanelItem item) {
        Object result = PatchProxy.applyOneRefs(item, this, TabsPanelHostFragment.class, "13");
        if (result != PatchProxyResult.class) {
            return (PanelController) result;
        }
        return new PanelController() {
            @Override
            public Observable<Boolean> visibilityStream() {
                return visibilitySubject;
            }

            @Override
            public PanelParams currentState() {
                return panelParams;
            }

            @Override
            public void dismiss() {
                if (PatchProxy.applyVoid(null, this, getClass(),
                        "6")) {
                    return;
                }
                // Only a null item is rejected here; the item's index in tabs is handed to
                // selectTab.
                if (item == null) {
                    throw new UnsupportedOperationException("switchToThisTab is not support in panel "
                            + "TabsPanelController");
                }
                selectTab(tabs.indexOf(item));
            }

            @Override
            public void hide() {
                if (PatchProxy.applyVoid(null, this, getClass(),
                        "4")) {
                    return;
                }
                // Does not hide the view itself: it reports close code 2 with this tab to the
                // callback, and does nothing if no callback is set.
                if (panelCallback != null) {
                    panelCallback.onTabCloseEvent(2, item);
                }
            }

            @Override
            public boolean isExpanded() {
                return panelVisible;
            }

            @Override
            public boolean isShowing() {
                Object result = PatchProxy.apply(null, this, getClass(), "5");
                if (result != PatchProxyResult.class) {
                    return (Boolean) result;
                }
                // Same source as isPanelShowing, while isExpanded follows the shown and hidden
                // callbacks instead.
                return panelController.isShowing();
            }

            @Override
            public void addListener(PanelListener panelListener) {
                if (PatchProxy.applyVoidOneRefs(
                        panelListener,
                        this,
                        getClass(),
                        "1"
                )) {
                    return;
                }
                // Adds to whatever list panelListeners holds at call time.
                panelListeners.add(panelListener);
            }

            @Override
            public void removeListener(PanelListener panelListener) {
                if (PatchProxy.applyVoidOneRefs(
                        panelListener,
                        this,
                        getClass(),
                        "2"
                )) {
                    return;
                }
                panelListeners.remove(panelListener);
            }

            @Override
            public void setOffset(int marginTop) {
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidOneRefs(
                        marginTop,
                        this,
                        getClass(),
                        "3"
                )) {
                    return;
                }
                // Looks up the tab root on each call, does nothing if it is absent, and always
                // makes it visible before setting alpha.
                View tabRoot = rootView.findViewById(R.id.tabs_panel_tab_root);
                if (tabRoot != null) {
                    tabRoot.setVisibility(View.VISIBLE);
                    // Alpha ramps linearly over the first 48dp: at density 3 that is 144px, so
                    // marginTop 72 gives 0.5, 0 or less gives 0, and anything over 144 gives 1.
                    if (marginTop <= 0) {
                        tabRoot.setAlpha(0F);
                    } else if (marginTop <= ResourceUtils.dpToPx(48.0F) && marginTop > 0) {
                        tabRoot.setAlpha((float) marginTop / ResourceUtils.dpToPx(48.0F));
                    } else {
                        tabRoot.setAlpha(1F);
                    }
                }
            }
        };
    }

    /**
     * Replaces the list outright, and dispatch skips a null list.
     */
    public void setPanelListeners(List<PanelListener> panels) {
        panelListeners = panels;
    }

    public void setPanelCallback(TabsPanel.Callback callback) {
        panelCallback = callback;
    }

    // region Fragment LifeCycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(
                savedInstanceState,
                this,
                TabsPanelHostFragment.class,
                "1"
        )) {
            return;
        }
        super.onCreate(savedInstanceState);
        // 没有配置时移除当前面板
        if (isConfigNull()) {
            // spec is reset to the defaults because the view callbacks still read it before the
            // removal runs.
            spec = TabsPanelConfig.defaultSizeSpec();

            // commitAllowingStateLoss lets the removal go through even after state is saved, but
            // it runs asynchronously, which is why later lifecycle methods check the config again.
            FragmentTransaction suicideTransaction = getFragmentManager().beginTransaction();
            suicideTransaction.remove(this);
            suicideTransaction.commitAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        Object result = PatchProxy.applyOneRefs(
                savedInstanceState, this, TabsPanelHostFragment.class, "4");
        if (result != PatchProxyResult.class) {
            return (LayoutInflater) result;
        }
        // A non-zero config theme wraps the inflater in a ContextThemeWrapper, so every view in
        // this fragment inflates with that theme.
        if (!isConfigNull() && config.themeResId != 0) {
            Context contextWrapper = new ContextThemeWrapper(getContext(), config.themeResId);
            return super.onGetLayoutInflater(savedInstanceState)
                    .cloneInContext(contextWrapper);
        }
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        if (!PatchProxy.isSupport(TabsPanelHostFragment.class) || !PatchProxy.applyVoidOneRefs(
                isInMultiWindowMode,
                this,
                TabsPanelHostFragment.class,
                "11"
        )) {
            // Forwards to the controller only when no patched result handled the call.
            panelController.onMultiWindowModeChanged();
        }
    }

    /**
     * Styles the tab at index as selected with the larger text size and every other tab as
     * unselected; an index outside the range deselects every tab.
     */
    public void highlightTab(int index) {
        if (PatchProxy.isSupport(TabsPanelHostFragment.class)
                && PatchProxy.applyVoidOneRefs(index, this, TabsPanelHostFragment.class, "9")) {
            return;
        }
        // Returns when the strip has no container or no tab views yet.
        if (tabStrip.getTabsContainer() == null
                || tabStrip.getTabsContainer().getChildCount() == 0) {
            return;
        }

        View tabItem;
        for (int i = 0; i < tabStrip.getTabsContainer().getChildCount(); i++) {
            tabItem = tabStrip.getTabsContainer().getChildAt(i);
            if (tabItem == null) {
                continue;
            }
            // Each child is cast to TextView, and setTextSize unit 0 means raw pixels.
            if (i == index) {
                ((TextView) tabItem).setTextSize(0, ResourceUtils.getDimensionPixelSize(R.dimen.ax2c_text1_text_size));
                ((TextView) tabItem).setSelected(true);
                ((TextView) tabItem).invalidate();
            } else {
                ((TextView) tabItem).setTextSize(0, ResourceUtils.getDimensionPixelSize(R.dimen.ax2c_text1_text_size_06a2));
                ((TextView) tabItem).setSelected(false);
                ((TextView) tabItem).invalidate();
            }
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (PatchProxy.applyVoidOneRefs(
                newConfig,
                this,
                TabsPanelHostFragment.class,
                "24"
        )) {
            return;
        }
        super.onConfigurationChanged(newConfig);

        // Nothing below runs when screen modes are unsupported.
        if (!ScreenModeUtils.isSupported() || this.panelController == null) {
            return;
        }

        // In compact mode the callback gets close code 3, and the offset provider is still updated
        // afterwards.
        if (ScreenModeUtils.isCompactMode()) {
            if (panelCallback != null) {
                panelCallback.onPanelCloseEvent(3);
            }
        }

        // Re-reads getOffsetProvider so a config change can move from one provider to another.
        this.panelController.updateOffsetProvider(
                2,
                getOffsetProvider(),
                new PanelOrientationRunnable(this, newConfig, 2)
        );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (PatchProxy.applyVoidOneRefs(
                savedInstanceState,
                this,
                TabsPanelHostFragment.class,
                "5"
        )) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        if (isConfigNull()) {
            return;
        }

        // Bundles the views, tabs, streams and config that the presenters share; its controller is
        // bound to no tab.
        TabsPanelState models = new TabsPanelState();
        models.hostFragment = this;
        models.container = tabStrip.getTabsContainer();
        models.panels = tabs;
        models.pager = viewPager;
        models.sizeSpec = spec;
        models.divider = container;
        models.panelStream = selectedTabSubject;
        models.config = config;
        models.controller = createPanelController(null);
        models.viewStream = viewSubject;

        PresenterHelper presenter = new PresenterHelper(this, this);

        // Binds the state and the lock as the presenters' inputs.
        presenter.bind(new Object[]{models, lock});

        // Falls back to PanelSizeProvider.DEFAULT when the config has no size provider; the
        // listener is set only after attaching.
        this.panelController.attach(this, getOffsetProvider(),
                config.sizeProvider != null ? config.sizeProvider : PanelSizeProvider.DEFAULT);
        this.panelController.setListener(panelControllerListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this,
                TabsPanelHostFragment.class, "2");
        if (result != PatchProxyResult.class) {
            return (View) result;
        }
        // The inflater is wrapped unless the config asks for the original, and it is also wrapped
        // when there is no config.
        if (isConfigNull() || !config.useOriginalInflater) {
            inflater = DayNightUrlHelper.wrapInflater(inflater);
        }
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The parameter named container shadows the field, so the inflated stub is stored through
        // this.container and later passed to presenters as divider.
        ViewStub containerStub = v.findViewById(R.id.tabs_panel_container_stub);
        containerStub.setLayoutResource(spec.left);
        this.container = containerStub.inflate();
        return v;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.tabs_panel_host;
    }

    @Override
    public int getTabStripId() {
        return spec.right;
    }

    @Override
    public int getViewPagerId() {
        return spec.top;
    }

    @Override
    public void initAdapter() {
        if (PatchProxy.applyVoid(null, this, TabsPanelHostFragment.class, "3")) {
            return;
        }
        // Behind the flag, the cached adapter replaces the base class adapter.
        if (CommentFlags.enableMutiTabCacheOpt) {
            adapter = new CachedTabAdapter(getActivity(), getChildFragmentManager());
        } else {
            super.initAdapter();
        }
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        if (PatchProxy.applyVoidTwoRefs(view, savedInstanceState, this, TabsPanelHostFragment.class, "8")) {
            return;
        }
        super.onInitView(view, savedInstanceState);
        if (isConfigNull()) {
            return;
        }

        // tab数量小于2时隐藏tab
        tabStrip.setTabsVisible(adapter.getCount() > 1);
        // The highlight listener is wired only when there are two or more tabs, so a single tab is
        // never restyled.
        if (adapter.getCount() > 1) {
            tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (PatchProxy.isSupport(getClass())
                            && PatchProxy.applyVoidThreeRefs(position, positionOffset, positionOffsetPixels, this, getClass(), "1")) {
                        return;
                    }
                    if (initialHighlightPending == true) {
                        highlightTab(position);
                        initialHighlightPending = false;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (PatchProxy.isSupport(getClass())
                            && PatchProxy.applyVoidOneRefs(position, this, getClass(), "2")) {
                        return;
                    }
                    highlightTab(position);
                }
            });
        }

        // Runs after the base class has built the adapter and pager, so the finder's choice is
        // applied directly.
        selectInitialTab();

        // The outside-click handling is set up only when the close view exists.
        View close = view.findViewById(spec.width);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) {
                        return;
                    }
                    if (panelCallback != null) {
                        // The close view reports code 1, while an outside click reports code 3.
                        panelCallback.onPanelCloseEvent(1);
                    }
                }
            });
            // 点击外部区域关闭面板
            if (config.dismissOnOutsideClick) {
                view.setOnTouchListener(new PanelOutsideTouchListener(view));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.applyVoidOneRefs(v, this, getClass(), "1")) {
                            return;
                        }
                        if (panelCallback != null) {
                            panelCallback.onPanelCloseEvent(3);
                        }
                    }
                });
            }
        }

        // Zero or a negative limit keeps the pager's own default.
        if (config.offscreenPageLimit > 0) {
            viewPager.setOffscreenPageLimit(config.offscreenPageLimit);
        }

        // Toggled clickable by onShown and onHidden when config.interceptClick is set.
        clickInterceptView = view.findViewById(R.id.tabs_panel_click_intercept);

        viewPager.addOnPageChangeListener(pageChangeListener);

        ViewStub panelStub = (ViewStub) view.findViewById(spec.height);
        if (panelStub != null) {
            // The listener is set on the stub before inflation so it runs when the panel view
            // inflates.
            panelStub.setOnInflateListener(new PanelInflateListener(this));
        }
        if (viewPager instanceof NestedScrollSafeViewPager) {
            ((TabsPanelSafeViewPager) viewPager).setDefaultSwitchItemNoAnimation(config.disableSwitchAnimation);
        }
        view.setBackgroundColor(config.backgroundColor);
    }

    /**
     * Notifies listeners in fixed order: panelListeners, defaultPanelListener, adapter fragments,
     * then tab state observers, which get false as the second argument along with panelParams.
     */
    public void dispatchPanelStateChanged(boolean visibility) {
        if (PatchProxy.isSupport(TabsPanelHostFragment.class) && PatchProxy.applyVoidOneRefs(
                visibility,
                this,
                TabsPanelHostFragment.class,
                "20"
        )) {
            return;
        }

        if (panelListeners != null) {
            for (PanelListener l : panelListeners) {
                l.onPanelStateChanged(visibility, panelParams);
            }
        }
        if (defaultPanelListener != null) {
            defaultPanelListener.onPanelStateChanged(visibility, panelParams);
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getFragment(i) instanceof PanelListener) {
                ((PanelListener) adapter.getFragment(i)).onPanelStateChanged(visibility, panelParams);
            }
        }

        for (TabsPanelItem item : tabs) {
            if (item.getStateObserver() != null) {
                item.getStateObserver().onPanelStateChanged(visibility, false, panelParams);
            }
        }
    }

    /**
     * Uses the same order as dispatchPanelStateChanged, but state observers get true and null
     * params; only onHidden calls it here.
     */
    public void dispatchVisibilityChanged(boolean visible) {
        if (PatchProxy.isSupport(TabsPanelHostFragment.class) && PatchProxy.applyVoidOneRefs(
                visible,
                this,
                TabsPanelHostFragment.class,
                "22"
        )) {
            return;
        }

        if (panelListeners != null) {
            for (PanelListener l : panelListeners) {
                l.onPanelVisible(visible);
            }
        }

        if (defaultPanelListener != null) {
            defaultPanelListener.onPanelVisible(visible);
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getFragment(i) instanceof PanelListener) {
                ((PanelListener) adapter.getFragment(i)).onPanelVisible(visible);
            }
        }

        for (TabsPanelItem item : tabs) {
            if (item.getStateObserver() != null) {
                item.getStateObserver().onPanelStateChanged(visible, true, null);
            }
        }
    }


    /**
     * A fresh two-segment Bezier curve from (0,0) to (1,1), with the segments joined at (0.462,
     * 0.6).
     */
    public final Interpolator createInterpolator() {
        Object result = PatchProxy.apply(null, this, TabsPanelHostFragment.class, "18");
        if (result != PatchProxyResult.class) {
            return (Interpolator) result;
        }
        BezierInterpolator interpolator = new BezierInterpolator();
        interpolator.addSegment(0, 0, 0.11f, 0, 0.3f, 0.402f, 0.462f, 0.6f);
        interpolator.addSegment(0.462f, 0.6f, 0.58f, 0.921f, 0.623f, 0.972f, 1, 1);
        return interpolator;
    }

    /**
     * Does nothing when the panel is already hidden; the high panel animates out over 320 ms with
     * the curve above.
     */
    public void hidePanel() {
        if (PatchProxy.applyVoid(null, this, TabsPanelHostFragment.class, "17")) {
            return;
        }
        if (isConfigNull()) {
            return;
        }
        if (panelController.isShowing()) {
            if (isHighPanelEnabled()) {
                panelController.hideWithAnimation(320, createInterpolator());
            } else {
                panelController.hide();
            }
            // In immersive windows the bar colour goes to black once hidden.
            if (ImmersiveHelper.isImmersive(requireActivity().getWindow())) {
                if (requireActivity().getWindow() != null) {
                    WindowUtils.setBarColor(requireActivity().getWindow(), Color.BLACK);
                }
            }
        }
    }

    /**
     * Does nothing when the panel is already showing; null params keep the previous panelParams,
     * and the initial tab is chosen again before the panel appears.
     */
    public void showPanel(PanelParams params) {
        if (PatchProxy.applyVoidOneRefs(params, this, TabsPanelHostFragment.class, "16")) {
            return;
        }
        if (isConfigNull()) {
            return;
        }

        if (!panelController.isShowing()) {
            if (params != null) {
                panelParams = params;
            }
            selectInitialTab();
            if (isHighPanelEnabled()) {
                panelController.showWithAnimation(320, createInterpolator());
            } else {
                panelController.show();
            }
            // In immersive windows the bar takes the themed panel colour, which needs the
            // fragment's view.
            if (ImmersiveHelper.isImmersive(requireActivity().getWindow())) {
                if (requireActivity().getWindow() != null && getView() != null) {
                    WindowUtils.setBarColor(requireActivity().getWindow(), ThemeColorHelper.getColor(getView(), R.color.tabs_panel_bar_color));
                }
            }
        }
    }

    /**
     * Unlike the other dispatchers, this one does not notify tab state observers.
     */
    public void dispatchPanelLayout(int panelLeft, int panelTop, int dragOffsetFromTop,
            float decayRatio, int dragOffsetFromInitPos) {
        if (PatchProxy.isSupport(TabsPanelHostFragment.class) && PatchProxy.applyVoid(
                new Object[]{panelLeft, panelTop, dragOffsetFromTop, decayRatio, dragOffsetFromInitPos},
                this,
                TabsPanelHostFragment.class,
                "21"
        )) {
            return;
        }

        if (panelListeners != null) {
            for (PanelListener l : panelListeners) {
                l.onPanelLayout(panelLeft, panelTop, dragOffsetFromTop, decayRatio, dragOffsetFromInitPos);
            }
        }
        if (defaultPanelListener != null) {
            defaultPanelListener.onPanelLayout(panelLeft, panelTop, dragOffsetFromTop, decayRatio, dragOffsetFromInitPos);
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getFragment(i) instanceof PanelListener) {
                ((PanelListener) adapter.getFragment(i)).onPanelLayout(panelLeft, panelTop, dragOffsetFromTop, decayRatio, dragOffsetFromInitPos);
            }
        }
    }

    @NonNull
    @Override
    public PresenterV2 onCreatePresenter() {
        Object result = PatchProxy.applyWithListener(null, this, TabsPanelHostFragment.class, "14");
        if (result != PatchProxyResult.class) {
            return (PresenterV2) result;
        }

        if (isConfigNull()) {
            PresenterV2 emptyPresenter = new PresenterV2();
            // onMethodExit pairs with applyWithListener on both return paths.
            PatchProxy.onMethodExit(TabsPanelHostFragment.class, "14");
            return emptyPresenter;
        }

        PresenterV2 presenter = new PresenterV2();
        for (TabsPanelItem item : tabs) {
            TabsPanelItem.TabPresenter p = item.createPresenter();
            if (p != null) {
                presenter.add(p);
            }
        }
        if (config != null && config.presenterFactory != null) {
            presenter.add(config.presenterFactory.createPresenter(config));
        }
        if (config != null && (config.getStyle() == TabsPanelConfig.Style.STYLE1
                || config.getStyle() == TabsPanelConfig.Style.STYLE2)) {
            presenter.add(new PanelStylePresenter());
        }

        if (!tabs.isEmpty()) {
            presenter.add(new TabStripPresenter());
        }
        PatchProxy.onMethodExit(TabsPanelHostFragment.class, "14");
        return presenter;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(null, this, TabsPanelHostFragment.class, "10")) {
            return;
        }
        super.onDestroy();
        if (isConfigNull()) {
            return;
        }
        if (panelController != null) {
            panelController.release();
        }
        panelController.setListener(null);
        tabSelected = false;
        viewPager.removeOnPageChangeListener(pageChangeListener);
        for (TabsPanelItem item : tabs) {
            if (item.getTabHolder() != null) {
                item.getTabHolder().controller = null;
            }
        }
    }
    // endregion
}
