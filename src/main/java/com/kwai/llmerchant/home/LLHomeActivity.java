/*
 * Runs the merchant home page. On create it applies the theme and status bar, sends logged-out
 * users to login, builds a three-tab bar, and wraps the page content in a sliding layout whose
 * side menu is inflated later, on the first of several triggers. A "tag" query parameter in the
 * intent picks a tab, but only once the static ready flag has been set, either by a TabReadyEvent
 * or by PostLaunchRunnable. Back presses follow a double-press rule with a 2.5 second window, and
 * the first press closes an open menu. On destroy the menu content is detached and the sliding
 * wrapper is removed, which puts the content back where it was. Most methods first offer the call
 * to PatchProxy and skip their body when it takes it.
 */
package com.kwai.llmerchant.home;

import com.kuaishou.llcrm.R;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.kwai.llmerchant.home.BackPressListener;

import io.reactivex.disposables.CompositeDisposable;

import build.BuildFlags;

import com.kwai.framework.init.LaunchEvents;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.perf.phonelevel.PhoneLevelService;
import com.kwai.kds.krn.api.page.KwaiRnActivity;
import com.kwai.llmerchant.login.LLLoginActivity;
import com.kwai.llmerchant.tabview.LLKrnFragment;
import com.kwai.llmerchant.tabview.Tabview;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.utility.Log;

import daynight.DayNightUrlHelper;

import io.reactivex.functions.Consumer;

import logging.EventLogger;

import events.TabReadyEvent;

import exit.DoubleBackExit;

import feature.FeatureConfig;

import homelisteners.MenuStateConsumer;
import homelisteners.TabChangedConsumer;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.krn2.KrnApiModule;

import logtags.LogTags;

import app.menu.CancellableInflateListener;
import app.menu.InitTagFunction;
import app.menu.LaunchFinishFunction;
import app.menu.MenuClickFunction;
import app.menu.MenuClickListener;
import app.menu.MenuCompleteAction;
import app.menu.MenuInflateRunnable;
import app.menu.MenuInflateTriggerConsumer;
import app.menu.MenuOpenConsumer;
import app.menu.MenuPanelConsumer;
import app.menu.MenuSlideConsumer;
import app.menu.SlidingPanelPresenter;
import app.menu.SlidingPanelViewModel;

import misc.RxUtils;
import misc.ScreenUtils;

import app.metrics2.EventReporter;

import schedulers.AppSchedulers;

import service.ServiceLocator;

import syvora.ui.SideBarPresenter;
import syvora.ui.SideBarStatusNotifier;

import tabbar.view.TabBarPresenter;
import tabbar.view.TabItemConverter;

import tabmodel.HomeTab;
import tabmodel.MessageTab;
import tabmodel.MineTab;
import tabmodel.TabBarModel;
import tabmodel.TabItem;

import toast.impl.ToastPopup;

import utility.CollectionUtils;
import utility.DelayedTasks;
import utility.StatusBarUtils;
import utility.UriUtilKt;

public final class LLHomeActivity extends GifshowActivity {

    /**
     * Start helpers reached as LLHomeActivity.Companion; the constructor argument is ignored.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Static, so it is shared by every instance of this activity and outlives each one; onCreate
     * sets it from R.id.id_tabview.
     */
    public static Tabview tabview;
    /**
     * Created only in debug builds, on the main looper, to drive scheduleTestLog; while it is
     * null, scheduleTestLog posts nothing.
     */
    public Handler handler;
    /** This page's wait for the tabs' ready event; it ends with the page. */
    public io.reactivex.disposables.Disposable tabReadySubscription;
    /**
     * Static side menu presenter; onCreate replaces it and onDestroy tears it down, and every use
     * checks it for null first.
     */
    public static SideBarPresenter menuContainer;
    /**
     * Points at the most recently created instance.
     */
    public static LLHomeActivity instance;
    /**
     * Shared listener that onCreate appends to the presenter's panel listeners; it forwards "open"
     * and "close" to SideBarStatusNotifier.
     */
    public static final SlidingPaneLayout.PanelSlideListener panelSlideListener = new SlidingPaneLayout.PanelSlideListener() {
        @Override
        public void onPanelOpened(View view) {
            // When PatchProxy takes the call it returns true and the body is skipped; most methods
            // in this class open with the same guard.
            if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "2")) {
                return;
            }
            // checkNotNullParameter throws on a null panel view before any status is sent.
            Intrinsics.checkNotNullParameter(view, "panel");
            SideBarStatusNotifier.INSTANCE.notifyStatusChanged("open");
        }

        @Override
        public void onPanelClosed(View view) {
            if (PatchProxy.applyVoidOneRefs(view, this, getClass(), "3")) {
                return;
            }
            Intrinsics.checkNotNullParameter(view, "panel");
            SideBarStatusNotifier.INSTANCE.notifyStatusChanged("close");
        }

        @Override
        public void onPanelSlide(View view, float slideOffset) {
            // This guard asks isSupport first, so applyVoidTwoRefs runs only when PatchProxy
            // supports this class.
            if (PatchProxy.isSupport(getClass())
                    && PatchProxy.applyVoidTwoRefs(view, slideOffset, this, getClass(), "1")) {
                return;
            }
            // The slide offset is ignored; only the null check runs.
            Intrinsics.checkNotNullParameter(view, "panel");
        }
    };
    /**
     * Registered in onCreate. Once past the PatchProxy guard, every path returns true, so the
     * press always counts as handled here.
     */
    public final BackPressListener backPressListener = new BackPressListener() {
        @Override
        public final boolean onBackPressed() {
            Object apply = PatchProxy.apply(null, this, getClass(), "1");
            if (apply != PatchProxyResult.class) {
                return (Boolean) apply;
            }
            // A second back press within 2.5 seconds leaves the page
            Object exitCheck = PatchProxy.apply(null, null, DoubleBackExit.class, "1");
            // Worked example: a press at 10000 ms finds the stored time far behind, stores 10000
            // and yields false. A press at 12000 ms then gives 2000 < 2500 and yields true, and
            // the stored time is left unchanged.
            boolean pressedAgain;
            if (exitCheck != PatchProxyResult.class) {
                pressedAgain = (Boolean) exitCheck;
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - DoubleBackExit.lastBackPressTime < 2500L) {
                    pressedAgain = true;
                } else {
                    DoubleBackExit.lastBackPressTime = currentTimeMillis;
                    pressedAgain = false;
                }
            }
            Activity activity = LLHomeActivity.this;
            Objects.requireNonNull(activity);
            Object returnBackResult = PatchProxy.apply(null, activity, LLHomeActivity.class, "13");
            // True only when the activity's intent has a data URI whose returnBack parameter
            // parses as true with Boolean.parseBoolean (for example "TRUE"); with no intent or no
            // data URI it is false.
            boolean returnBack;
            if (returnBackResult != PatchProxyResult.class) {
                returnBack = (Boolean) returnBackResult;
            } else {
                Intent intent = activity.getIntent();
                returnBack = intent != null && intent.getData() != null
                        ? Boolean.parseBoolean(UriUtilKt.getQueryParameter(intent.getData(), "returnBack", "false")) : false;
            }
            // With neither a second press nor returnBack, the press is consumed and the page
            // stays. An open menu for which tryDrag(false) returns true takes precedence over the
            // exit hint.
            if (!pressedAgain && !returnBack) {
                if (SlidingPanelViewModel.obtain(LLHomeActivity.this).isOpen() && SlidingPanelViewModel.obtain(LLHomeActivity.this).tryDrag(false)) {
                    DoubleBackExit.lastBackPressTime = 0L;
                    return true;
                }
                // A first press with the menu closed shows the exit hint, and the time stored
                // above starts the 2.5 second window.
                ToastPopup.makeText(R.style.style_toast_text, R.string.home_exit_hint);
                return true;
            }
            GifshowActivity gifshowActivity = LLHomeActivity.this;
            Objects.requireNonNull(gifshowActivity);
            // Leaving tries supportFinishAfterTransition first and falls back to plain finish() if
            // that throws.
            if (!PatchProxy.applyVoid(null, gifshowActivity, LLHomeActivity.class, "14")) {
                try {
                    gifshowActivity.supportFinishAfterTransition();
                } catch (Throwable e) {
                    gifshowActivity.finish();
                }
            }
            return true;
        }
    };

    public static boolean ready;

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @kotlin.jvm.JvmOverloads
        public final void startWithUri(Context context, Uri uri, Bundle bundle) {
            if (PatchProxy.applyVoidThreeRefs(context, uri, bundle, this, Launcher.class, "1")) {
                return;
            }
            if (context != null) {
                Intent intent = LLHomeActivity.Companion.createIntent(context);
                intent.setData(uri);
                context.startActivity(intent);
            }
        }

        /**
         * Fills in defaults from a bit mask: bit 2 turns uri into null, the bundle is always null
         * and marker is ignored. Example: start passes 6 (bits 2 and 4), so the activity starts
         * with no data URI.
         */
        public static void startWithUriDefaults(Launcher launcher, Context context, Uri uri, Bundle bundle, int mask, Object marker) {
            launcher.startWithUri(context, (mask & 2) != 0 ? null : uri, null);
        }

        @kotlin.jvm.JvmOverloads
        public final void start(Context context) {
            if (PatchProxy.applyVoidOneRefs(context, this, Launcher.class, "3")) {
                return;
            }
            startWithUriDefaults(this, context, null, null, 6, null);
        }

        /**
         * Always targets LLHomeActivity. A GifshowActivity context gets one flag value and any
         * other context gets a different one.
         */
        public final Intent createIntent(Context context) {
            Object applyOneRefs = PatchProxy.applyOneRefs(context, this, Launcher.class, "4");
            if (applyOneRefs != PatchProxyResult.class) {
                return (Intent) applyOneRefs;
            }
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, LLHomeActivity.class);
            if (context instanceof GifshowActivity) {
                intent.setFlags(67108864);
            } else {
                intent.setFlags(335544320);
            }
            return intent;
        }
    }

    /**
     * Debug-only repeating task: each run reports one llmerchant_test_log event and then calls
     * this method again, which posts the next run 10 ms later on the same handler.
     */
    public final void scheduleTestLog() {
        if (PatchProxy.applyVoid(null, this, LLHomeActivity.class, "6")) {
            return;
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                        return;
                    }
                    EventReporter.w("llmerchant_test_log", "test ");
                    LLHomeActivity.this.scheduleTestLog();
                }
            }, 10);
        }
    }

    /**
     * Undoes onCreate in stages: stop waiting for tab readiness, detach the menu content, unwrap
     * the sliding container, then clear the ViewModels. Detach has to come before unwrap, because
     * unwrap nulls slidingLayout, contentContainer and contentView, and detach still uses them.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(null, this, LLHomeActivity.class, "7")) {
            return;
        }
        super.onDestroy();
        // Ends the TabReadyEvent subscription, so an event arriving after destroy no longer
        // reaches this instance.
        tabReadySubscription.dispose();
        if (!PatchProxy.applyVoidOneRefs("test ondestory", this, LLHomeActivity.class, "11")) {
            SideBarPresenter sideBarPresenter = menuContainer;
            if (sideBarPresenter != null && !PatchProxy.applyVoidOneRefs("test ondestory", sideBarPresenter, SlidingPanelPresenter.class, "8")) {
                // Detach runs only when the container exists and content is attached; in every
                // other state it logs and stops, so a second call only logs.
                if (!sideBarPresenter.containerCreated) {
                    Log.d("MenuHelper",
                            "container not created or already destroyed, no need detach, reason:test ondestory");
                } else if (!sideBarPresenter.contentAttached) {
                    Log.d("MenuHelper", "already detach, no need detach again, reason:test ondestory");
                } else {
                    // The pending inflate listener is marked cancelled, with an error and stack
                    // trace logged if it was already cancelled or had already completed, and is
                    // then dropped.
                    CancellableInflateListener inflateListener = sideBarPresenter.inflateListener;
                    if (inflateListener != null) {
                        if (!PatchProxy.applyVoid(null, inflateListener, CancellableInflateListener.class, "1")) {
                            if (inflateListener.isCancelled) {
                                Log.e("MenuInflateFinishedListener", "already cancel listener, call twice or more",
                                        new RuntimeException());
                            } else {
                                inflateListener.isCancelled = true;
                                if (inflateListener.isCompleted) {
                                    Log.e("MenuInflateFinishedListener", "try cancel listener when already completed",
                                            new RuntimeException());
                                } else {
                                    Log.info("MenuInflateFinishedListener", "try cancel listener before complete");
                                }
                            }
                        }
                        sideBarPresenter.inflateListener = null;
                    }
                    // The attach-time subscriptions are disposed and replaced with a fresh
                    // CompositeDisposable and PublishSubject, so a later attach can add to them
                    // and finds visibilitySubject.hasComplete() false.
                    RxUtils.dispose(sideBarPresenter.disposables);
                    sideBarPresenter.disposables = new CompositeDisposable();
                    sideBarPresenter.visibilitySubject = io.reactivex.subjects.PublishSubject.create();
                    // Unhooks the panel listener and removes the mask and menu views that attach
                    // added.
                    sideBarPresenter.slidingLayout.setPanelSlideListener(null);
                    sideBarPresenter.contentContainer.removeView(sideBarPresenter.maskView);
                    sideBarPresenter.maskView = null;
                    sideBarPresenter.menuLayout.removeAllViews();
                    PresenterV2 menuPresenter = sideBarPresenter.presenter;
                    if (menuPresenter != null) {
                        menuPresenter.destroy();
                        sideBarPresenter.presenter = null;
                    }
                    FutureTask menuInflateTask = sideBarPresenter.menuInflateTask;
                    if (menuInflateTask != null) {
                        // cancel(false) keeps an inflate that has not started from ever running;
                        // one already running is not interrupted.
                        menuInflateTask.cancel(false);
                        sideBarPresenter.menuInflateTask = null;
                    }
                    sideBarPresenter.onContentDetached();
                    Log.info("MenuHelper", "content detach complete, reason:test ondestory");
                    sideBarPresenter.contentAttached = false;
                }
            }
        }
        SlidingPanelPresenter slidingPanelPresenter = menuContainer;
        if (slidingPanelPresenter != null && !PatchProxy.applyVoid(null, slidingPanelPresenter, SlidingPanelPresenter.class, "9")) {
            // containerCreated guards the unwrap, so it runs once; after that the call only logs.
            if (!slidingPanelPresenter.containerCreated) {
                Log.d("MenuHelper", "destroyMenuContainer when not created or already destroyed");
            } else {
                ViewParent parent = slidingPanelPresenter.slidingLayout.getParent();
                ViewGroup group;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                } else {
                    group = null;
                }
                // If the sliding layout has no ViewGroup parent, the views stay as they are, but
                // the container is still marked as not created.
                if (group != null) {
                    // Put the original content back where the sliding layout was
                    int indexOfChild = group.indexOfChild(slidingPanelPresenter.slidingLayout);
                    group.removeView(slidingPanelPresenter.slidingLayout);
                    slidingPanelPresenter.slidingLayout.removeView(slidingPanelPresenter.contentContainer);
                    slidingPanelPresenter.contentContainer.removeView(slidingPanelPresenter.contentView);
                    // The content takes back the sliding layout's params, which were copied from
                    // the content itself when the container was built, so it returns to its old
                    // index with its old sizing.
                    slidingPanelPresenter.contentView.setLayoutParams(slidingPanelPresenter.slidingLayout.getLayoutParams());
                    group.addView(slidingPanelPresenter.contentView, indexOfChild);
                    slidingPanelPresenter.menuLayout = null;
                    slidingPanelPresenter.contentContainer = null;
                    slidingPanelPresenter.contentView = null;
                    slidingPanelPresenter.slidingLayout = null;
                }
                slidingPanelPresenter.containerCreated = false;
                Log.info("MenuHelper", "container destroy complete");
            }
        }
        // Clears every ViewModel this activity stored, calling onCleared on each.
        getViewModelStore().clear();
    }

    /**
     * Applies the "tag" query parameter of the intent delivered to the running instance.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.applyVoidOneRefs(intent, this, LLHomeActivity.class, "2")) {
            return;
        }
        super.onNewIntent(intent);
        selectTabFromIntent(intent);
    }

    /**
     * Starts the login page and finishes this activity; the view is only checked for null.
     */
    public final void gotoLoginPage(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, LLHomeActivity.class, "8")) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "view");
        startActivity(new Intent(this, LLLoginActivity.class));
        finish();
    }

    /**
     * Selects the tab whose tag matches the intent's "tag" query parameter. It does nothing
     * without an intent, data URI or tag, or while ready is false; an exception while reading the
     * URI is logged and ends the call. Example: data "?tag=x" looks up getByTag("x") and passes
     * the result to selectTab.
     */
    public final void selectTabFromIntent(Intent intent) {
        String str = null;
        if (PatchProxy.applyVoidOneRefs(intent, this, LLHomeActivity.class, "4")) {
            return;
        }
        if (intent != null) {
            // getQueryParameter throws on a non-hierarchical URI, which is why it is wrapped in
            // this catch.
            try {
                Uri data = intent.getData();
                if (data != null) {
                    str = data.getQueryParameter("tag");
                }
            } catch (Exception e) {
                EventLogger.logException(e, null, 2, null);
                return;
            }
        }
        if (str != null && ready) {
            // The tab view is found again by id rather than taken from the static field.
            Tabview tabview2 = (Tabview) findViewById(com.kuaishou.llcrm.R.id.id_tabview);
            TabItem tabItem = null;
            TabBarPresenter tabviewManager = tabview2 != null ? tabview2.getTabviewManager() : null;
            if (tabviewManager != null) {
                Object applyOneRefs = PatchProxy.applyOneRefs(str, tabviewManager, TabBarPresenter.class, "2");
                if (applyOneRefs != PatchProxyResult.class) {
                    tabItem = (TabItem) applyOneRefs;
                } else {
                    TabBarModel tabConfig = tabviewManager.tabBarModel;
                    if (tabConfig != null) {
                        tabItem = tabConfig.getByTag(str);
                    }
                }
            }
            Tabview tabview3 = tabview2;
            TabBarPresenter tabviewManager2 = tabview3 != null ? tabview3.getTabviewManager() : null;
            if (tabviewManager2 != null) {
                // tabItem reaches selectTab as null when the tab bar model is missing.
                tabviewManager2.selectTab(tabItem);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, LLHomeActivity.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(bundle, "outState");
        // When forbidSaveState is set, the super call is skipped, so the bundle gets no page state
        // and only a log line records it.
        if (!KwaiRnActivity.forbidSaveState) {
            super.onSaveInstanceState(bundle);
        } else {
            KrnApiModule.INSTANCE.log(LogTags.PAGE, "强制页面不保存任何状态");
        }
    }

    /**
     * The window feature and theme go in before super.onCreate, because a feature must be
     * requested before any content is added. setContentView must come before the tab lookup by id
     * and before the menu container, which searches the decor view for the tagged content.
     */
    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, LLHomeActivity.class, "3")) {
            return;
        }
        getWindow().requestFeature(13);
        {
            if (!PatchProxy.applyVoidOneRefs(this, this, LLHomeActivity.class, "12")) {
                setTheme(R.style.LLHomeTheme);
                // The status bar is set up with the night-mode flag unless the screen is full
                // screen without immersive support; in that case a window flag is cleared instead.
                if (!ScreenUtils.isFullScreen(this) || StatusBarUtils.isImmersiveSupported()) {
                    StatusBarUtils.setupStatusBar(this, 0, DayNightUrlHelper.isNightMode());
                } else {
                    getWindow().clearFlags(1024);
                }
            }
        }
        // Sets ready after 5 seconds even if no TabReadyEvent has arrived.
        DelayedTasks.postDelayed(PostLaunchRunnable.INSTANCE, 5000);
        ((FeatureConfig) ServiceLocator.get(-1343064608)).onActivityCreate(this, bundle);
        super.onCreate(bundle);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        decorView.setBackground(null);
        // A static hook, so from now on load timings from every LLKrnFragment go to
        // KrnLoadTimeListener.
        LLKrnFragment.perfListener = new KrnLoadTimeListener();
        QCurrentUser qCurrentUser = QCurrentUser.ME;
        Intrinsics.checkNotNullExpressionValue(qCurrentUser, "QCurrentUser.ME");
        // A logged-out user is sent to the login page and this activity is finished.
        if (!qCurrentUser.isLogined()) {
            gotoLoginPage(new TextView(this));
            finish();
        }
        setContentView(R.layout.activity_ll_home);
        instance = this;
        // The start-up tasks that waited for the home page run now.
        ((init.HomeActivityHost) ServiceLocator.get(-2118755940)).onHomeCreated(this, bundle);
        if (!PatchProxy.applyVoid(null, this, LLHomeActivity.class, "5")) {
            // The tab bar model comes from TabItemConverter: unless PatchProxy returns one, it
            // holds three tabs in the order home, message, mine.
            Tabview tabview2 = (Tabview) findViewById(com.kuaishou.llcrm.R.id.id_tabview);
            tabview = tabview2;
            if (tabview2 != null) {
                TabItemConverter converter = TabItemConverter.INSTANCE;
                Objects.requireNonNull(converter);
                Object apply = PatchProxy.apply(null, converter, TabItemConverter.class, "1");
                TabBarModel tabConfig;
                if (apply != PatchProxyResult.class) {
                    tabConfig = (TabBarModel) apply;
                } else {
                    tabConfig = new TabBarModel();
                    tabConfig.setMTabList(kotlin.collections.CollectionsKt.arrayListOf(new TabItem[]{converter.toTabItem(HomeTab.INSTANCE),
                            converter.toTabItem(MessageTab.INSTANCE), converter.toTabItem(MineTab.INSTANCE)}));
                }
                tabview2.setup(this, tabConfig);
            }
            Tabview tabview3 = tabview;
            if (tabview3 != null) {
                // Tab changes go to TabChangedConsumer; the subscription is not stored.
                Observable tabChangedObserver = tabview3.getTabChangedObserver();
                if (tabChangedObserver != null) {
                    tabChangedObserver.subscribe(new TabChangedConsumer(this));
                }
            }
        }
        if (!PatchProxy.applyVoid(null, this, LLHomeActivity.class, "15")) {
            // Each create replaces the static presenter with a new one bound to this activity.
            menuContainer = new SideBarPresenter(this);
            addBackPressListener(this.backPressListener);
            SlidingPanelPresenter slidingPanelPresenter = menuContainer;
            createContainer: {
                // Builds the sliding container once: it finds the view tagged with the
                // content_of_menu_layout string inside the decor view and moves it into a new
                // sliding layout at the same index. A missing decor view, missing content,
                // non-ViewGroup parent or negative index each log and leave containerCreated
                // false, after which attach and detach only log.
                if (slidingPanelPresenter != null && !PatchProxy.applyVoid(null, slidingPanelPresenter, SlidingPanelPresenter.class, "1")) {
                    if (slidingPanelPresenter.containerCreated) {
                        Log.d("MenuHelper", "createMenuContainer when already created");
                    } else if (!PatchProxy.applyVoid(null, slidingPanelPresenter, SlidingPanelPresenter.class, "2")) {
                        View menuDecorView = slidingPanelPresenter.activity.getWindow().getDecorView();
                        if (menuDecorView == null) {
                            Log.d("MenuHelper", "createContainer error, decoView is null");
                        } else {
                            View content = menuDecorView.findViewWithTag(slidingPanelPresenter.activity.getString(R.string.content_of_menu_layout));
                            if (content == null) {
                                Log.d("MenuHelper",
                                        "createContainer error, content is null, can not find view with tag content_of_menu_layout");
                            } else {
                                ViewGroup parent;
                                try {
                                    // A parent that is not a ViewGroup makes the cast throw; the
                                    // error is logged and the labelled block is left.
                                    parent = (ViewGroup) content.getParent();
                                } catch (Exception e) {
                                    Log.e("MenuHelper", "createContainer error", e);
                                    break createContainer;
                                }
                                int indexOfChild = parent.indexOfChild(content);
                                if (indexOfChild < 0) {
                                    Log.d("MenuHelper",
                                            "createContainer error, content position invalid, position:" + indexOfChild);
                                } else {
                                    // Wrap the content in a sliding layout with the menu behind it
                                    slidingPanelPresenter.containerCreated = true;
                                    // The resulting tree is parent > slidingLayout > [menuLayout
                                    // at index 0, contentContainer > content]; containerCreated is
                                    // set before these moves.
                                    parent.removeView(content);
                                    (slidingPanelPresenter.slidingLayout = new androidx.slidingpanelayout.widget.SlidingPaneContainer(slidingPanelPresenter.activity))
                                            .setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                                    slidingPanelPresenter.slidingLayout.setDisableReturnValue(false);
                                    // Replaces the params set just above with the content's own,
                                    // so the sliding layout fills the content's old slot exactly.
                                    slidingPanelPresenter.slidingLayout.setLayoutParams(content.getLayoutParams());
                                    slidingPanelPresenter.contentContainer = new FrameLayout(slidingPanelPresenter.activity);
                                    content.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                    slidingPanelPresenter.contentContainer.addView(content);
                                    slidingPanelPresenter.slidingLayout.addView(slidingPanelPresenter.contentContainer);
                                    (slidingPanelPresenter.menuLayout = new FrameLayout(slidingPanelPresenter.activity)).setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
                                    slidingPanelPresenter.menuLayout.setImportantForAccessibility(4);
                                    slidingPanelPresenter.slidingLayout.addView(slidingPanelPresenter.menuLayout, 0);
                                    // Kept so that onDestroy can put the content back at its old
                                    // index.
                                    slidingPanelPresenter.contentView = content;
                                    parent.addView(slidingPanelPresenter.slidingLayout, indexOfChild);
                                    Log.info("MenuHelper", "container create complete");
                                }
                            }
                        }
                    }
                }
            }
            if (!PatchProxy.applyVoidOneRefs("test oncreate", this, LLHomeActivity.class, "10")) {
                SideBarPresenter attachPresenter = menuContainer;
                // Attach runs only on a created container that is not attached yet;
                // contentAttached is set first, so a repeated call only logs.
                if (attachPresenter != null && !PatchProxy.applyVoidOneRefs("test oncreate", attachPresenter, SlidingPanelPresenter.class, "3")) {
                    if (!attachPresenter.containerCreated) {
                        Log.d("MenuHelper",
                                "container not created or already destroyed, can not attach, reason:test oncreate");
                    } else if (attachPresenter.contentAttached) {
                        Log.d("MenuHelper", "already attach, no need attach again, reason:test oncreate");
                    } else {
                        attachPresenter.contentAttached = true;
                        if (!PatchProxy.applyVoid(null, attachPresenter, SlidingPanelPresenter.class, "4")) {
                            (attachPresenter.maskView = new View(attachPresenter.activity)).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                            attachPresenter.maskView.setVisibility(8);
                            attachPresenter.maskView.setOnClickListener(new MenuClickListener(attachPresenter));
                            attachPresenter.contentContainer.addView(attachPresenter.maskView);
                            if (!PatchProxy.applyVoid(null, attachPresenter, SlidingPanelPresenter.class, "6")) {
                                // The three SlidingPanelViewModel subjects are subscribed here,
                                // and each subscription is handed to autoDispose.
                                attachPresenter.autoDispose(SlidingPanelViewModel.obtain(attachPresenter.activity).openSubject.subscribe(new MenuOpenConsumer(attachPresenter)));
                                attachPresenter.autoDispose(SlidingPanelViewModel.obtain(attachPresenter.activity).backPressSubject.subscribe(new MenuPanelConsumer(attachPresenter)));
                                attachPresenter.autoDispose(SlidingPanelViewModel.obtain(attachPresenter.activity).panelEventSubject.subscribe(new MenuSlideConsumer(attachPresenter)));
                            }
                            if (!PatchProxy.applyVoid(null, attachPresenter, SlidingPanelPresenter.class, "5")) {
                                MenuInflateRunnable inflateRunnable = new MenuInflateRunnable(attachPresenter, R.layout.ll_home_menu);
                                Log.info("MenuHelper", "init menu opt");
                                Object applyOneRefs = PatchProxy.applyOneRefs(inflateRunnable, attachPresenter, SlidingPanelPresenter.class, "7");
                                if (applyOneRefs != PatchProxyResult.class) {
                                    Future future = (Future) applyOneRefs;
                                } else {
                                    // Wrapping the inflate runnable in a FutureTask means it runs
                                    // at most once and can be cancelled in onDestroy.
                                    attachPresenter.menuInflateTask = new FutureTask<>(inflateRunnable, Boolean.TRUE);
                                    // The menu is inflated once the first of these sources emits
                                    ArrayList initMenuObservables = new ArrayList<>();
                                    // visibilitySubject is added as a trigger only while it has
                                    // not completed.
                                    if (!attachPresenter.visibilitySubject.hasComplete()) {
                                        initMenuObservables.add(attachPresenter.visibilitySubject.map(MenuClickFunction.INSTANCE));
                                    }
                                    Log.info("MenuHelper", "onlyInitWhenClick is false");
                                    Log.info("MenuHelper",
                                            "enablePaneInitAfterLaunch is true, add launch finish observable");
                                    initMenuObservables.add(LaunchEvents.launchFinished().map(LaunchFinishFunction.INSTANCE));
                                    // Phones not rated low also get a 10 second timer as a
                                    // trigger.
                                    if (!((PhoneLevelService) ServiceLocator.get(-404437045)).isLowPhone()) {
                                        Log.info("MenuHelper", "current phone nice phone, add 10s init observable");
                                        initMenuObservables.add(Observable.timer(10L, TimeUnit.SECONDS).map(InitTagFunction.INSTANCE));
                                    }
                                    List<Observable<String>> extraObservables = attachPresenter.getExtraInitMenuObservables();
                                    if (!CollectionUtils.isEmpty(extraObservables)) {
                                        Log.info("MenuHelper", "extraInitMenuObservables is not empty");
                                        initMenuObservables.addAll(extraObservables);
                                    }
                                    if (CollectionUtils.isEmpty(initMenuObservables)) {
                                        Log.info("MenuHelper", "initMenuObservables empty, trigger menu inflate directly");
                                        attachPresenter.menuInflateTask.run();
                                    } else {
                                        // firstElement takes only the first value from any trigger
                                        // and then drops the rest. The value is observed on the
                                        // main thread and goes to MenuInflateTriggerConsumer,
                                        // errors go to Functions.ERROR_CONSUMER, and
                                        // MenuCompleteAction runs however the chain ends. The
                                        // subscription goes into disposables, so detach ends it.
                                        // Example: on a low phone with no click, the
                                        // launch-finished event is the trigger.
                                        attachPresenter.disposables.add(Observable.mergeArray((ObservableSource[]) initMenuObservables.toArray(new Observable[0])).firstElement().toObservable()
                                                .observeOn(AppSchedulers.MAIN).doFinally(new MenuCompleteAction(attachPresenter))
                                                .subscribe(MenuInflateTriggerConsumer.INSTANCE, Functions.ERROR_CONSUMER));
                                    }
                                }
                            }
                        }
                        Log.info("MenuHelper", "content attach complete, reason:test oncreate");
                    }
                }
            }
            SideBarPresenter sideBarPresenter = menuContainer;
            if (sideBarPresenter != null) {
                // Appends the shared static panel listener, so open and close reach the status
                // notifier.
                List<SlidingPaneLayout.PanelSlideListener> list = sideBarPresenter.panelListeners;
                if (list != null) {
                    list.add(panelSlideListener);
                }
            }
            SlidingPanelPresenter slidingPanelPresenter3 = menuContainer;
            if (slidingPanelPresenter3 != null) {
                // Menu state changes go to MenuStateConsumer; the subscription is not stored.
                Observable stateSubject = slidingPanelPresenter3.getStateSubject();
                if (stateSubject != null) {
                    stateSubject.subscribe(MenuStateConsumer.INSTANCE);
                }
            }
        }
        // Debug builds only: create the handler and start the repeating test log.
        if (BuildFlags.DEBUG) {
            this.handler = new Handler(Looper.getMainLooper());
            scheduleTestLog();
        }
        // When the tabs report ready, this marks ready and re-applies the tag from the activity's
        // current intent; onDestroy disposes it.
        tabReadySubscription = RxBus.INSTANCE.toObservable(TabReadyEvent.class, RxBus.ThreadMode.MAIN).subscribe(new Consumer<TabReadyEvent>() {
            @Override
            public void accept(TabReadyEvent event) {
                if (!PatchProxy.applyVoidOneRefs(event, this, getClass(), "1")) {
                    LLHomeActivity.ready = true;
                    LLHomeActivity lLHomeActivity = LLHomeActivity.this;
                    lLHomeActivity.selectTabFromIntent(lLHomeActivity.getIntent());
                }
            }
        });
        // Also tries right away, which only acts when ready is already true, for example when set
        // by PostLaunchRunnable.
        selectTabFromIntent(getIntent());
    }

    @Override
    public String getPageName() {
        return "LLHomeActivity";
    }

    /**
     * Returns true; onCreate sets up the status bar itself.
     */
    @Override
    public boolean isCustomImmersiveMode() {
        return true;
    }

    /**
     * Left empty; onCreate already applies the status bar style.
     */
    @Override
    public void applyStatusBarStyle() {
    }
}
