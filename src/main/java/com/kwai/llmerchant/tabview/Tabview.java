package com.kwai.llmerchant.tabview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.kuaishou.krn.delegate.KrnDelegate;
import com.kuaishou.krn.page.KrnReactContainerView;
import com.kuaishou.llcrm.R;
import com.velbeno.gifshow.util.rx.RxBus;

import app.context.KrnContext;
import app.context.KrnContextRegistry;
import app.host.KrnContextHolder;

import events.TabReadyEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import media.LaunchModel2;

import tabbar.view.TabBarPresenter;
import tabmodel.RedDotModel;
import tabmodel.TabBarModel;
import tabmodel.TabChangeEvent;

/**
 * The home screen's tab view: a page area above a bottom tab bar. The page area holds the home
 * tab's KRN page and, below it, the container of the other tabs' fragments; TabBarPresenter shows
 * one or the other. Once the home page has loaded, a TabReadyEvent is posted on the RxBus.
 */
public class Tabview extends LinearLayout implements KrnContextHolder {
    private static final String TAG = "Tabview";
    /** Height of the bottom tab bar, in dp. */
    private static final int TAB_BAR_HEIGHT_DP = 50;

    private final TabBarPresenter tabviewManager;
    private final KrnReactContainerView homeFrame;
    private final FrameLayout fragmentContainer;
    private final LinearLayout tabContainer;
    private boolean readyPosted;
    private boolean hierarchyEnabled;

    public Tabview(Context context) {
        this(context, null);
    }

    public Tabview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout pageArea = new FrameLayout(context);
        addView(pageArea, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        homeFrame = new KrnReactContainerView(context);
        pageArea.addView(homeFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        fragmentContainer = new FrameLayout(context);
        // A fixed id, so fragments restored after re-creation find their container again
        fragmentContainer.setId(R.id.ll_tab_fragment_container);
        fragmentContainer.setVisibility(View.GONE);
        pageArea.addView(fragmentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(HORIZONTAL);
        tabContainer.setBackgroundColor(Color.WHITE);
        int barHeight = (int) (TAB_BAR_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        addView(tabContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        tabviewManager = new TabBarPresenter(this);
    }

    public TabBarPresenter getTabviewManager() {
        return tabviewManager;
    }

    /** Emits on every tab selection. */
    public Observable<TabChangeEvent> getTabChangedObserver() {
        return tabviewManager.getTabChangedObserver();
    }

    /**
     * Binds the tabs of the model and selects the first one. The activity must be a
     * FragmentActivity, since the tab pages are fragments; otherwise nothing is set up.
     */
    public void setup(Activity activity, TabBarModel tabBarModel) {
        if (!(activity instanceof FragmentActivity)) {
            Log.e(TAG, "setup needs a FragmentActivity, got " + activity);
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        TabBarPresenter presenter = tabviewManager;
        presenter.activity = fragmentActivity;
        presenter.homeFrame = homeFrame;
        presenter.homeContainer = fragmentContainer;
        presenter.tabContainer = tabContainer;
        presenter.containerId = fragmentContainer.getId();
        presenter.initialized = true;
        // The first page-loaded report of the home tab makes the tabs ready
        presenter.getPageLoadedObserver().subscribe(new Consumer<String>() {
            @Override
            public void accept(String tag) {
                if (!readyPosted && TabBarPresenter.HOME_TAG.equals(tag)) {
                    readyPosted = true;
                    RxBus.INSTANCE.post(new TabReadyEvent(tag));
                }
            }
        });
        homeFrame.setOnLoadListener(new KrnReactContainerView.OnLoadListener() {
            @Override
            public void onLoaded(KrnReactContainerView view, long startTime, long loadedTime) {
                tabviewManager.getPageLoadedObserver().onNext(TabBarPresenter.HOME_TAG);
            }
        });
        homeFrame.startWithLaunchModel(LLKrnFragment.createLaunchModel(TabBarPresenter.HOME_URL));
        presenter.bindTabs(fragmentActivity, tabBarModel);
    }

    /** The home tab's page is found by its root tag while its view lives, as the tab fragments' pages are. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (homeFrame.getKrnContext() != null) {
            homeFrame.getKrnContext().setHost(this);
            KrnContextRegistry.register(homeFrame.getRootTag(), this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        KrnContextRegistry.unregister(homeFrame.getRootTag());
        super.onDetachedFromWindow();
    }

    @Override
    public KrnContext getKrnContext() {
        return homeFrame.getKrnContext();
    }

    @Override
    public KrnDelegate getKrnDelegate() {
        return homeFrame.getKrnDelegate();
    }

    @Override
    public LaunchModel2 getLaunchModel() {
        return homeFrame.getLaunchModel();
    }

    @Override
    public Activity getActivity() {
        return tabviewManager.activity;
    }

    @Override
    public void setHierarchyEnabled(boolean enabled) {
        hierarchyEnabled = enabled;
    }

    public void updateRedDot(RedDotModel redDotModel) {
        if (redDotModel != null) {
            tabviewManager.updateRedDot(redDotModel);
        }
    }

    /**
     * Updates a red dot later on the main thread; posted by callers outside the home page.
     */
    public static final class RedDotTask implements Runnable {
        public final Tabview tabview;
        public final RedDotModel redDotModel;

        public RedDotTask(Tabview tabview, RedDotModel redDotModel) {
            this.tabview = tabview;
            this.redDotModel = redDotModel;
        }

        @Override
        public void run() {
            tabview.updateRedDot(redDotModel);
        }
    }
}
