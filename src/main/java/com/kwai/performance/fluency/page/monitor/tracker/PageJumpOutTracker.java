/*
 * Follows how far each admitted page got through its launch stages and, when the page is
 * unselected, paused or destroyed, reports a JumpOutEvent describing where the user left it.
 * onInit creates an event for a page key only when the matching config threshold exceeds the
 * device PerfLevel. Later lifecycle hooks look the event up in mJumpOutEventMap, OR stage bits
 * into launchStage and copy phase timings from PageMonitor2's PageEvent. report adds stay time,
 * the stage name, an optional content calculation and the first user interaction recorded by
 * recordPageTripEvent, posts a ReportTask, and then drops the map entries.
 */
package com.kwai.performance.fluency.page.monitor.tracker;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import pagemonitor.PageMonitor2;
import pagemonitor.ReportTask;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker;

import calculate.ViewTraverser;

import perf.PerfLevel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.StringsKt;

import pageevent.CalculateEvent;
import model.JumpOutEvent;
import model.PageConfig;
import pageevent.PageEvent;
import pageevent.MomentUtil;
import model.UserInteraction;

import pagetracker.Tracker2;

import pagekey.PageKeyUtil;

import perfcore.EventReporter;
import logging.Logger2;
import thread.MainThread;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PageJumpOutTracker extends Tracker implements Tracker2 {
    /**
     * Page key to in-progress event. enableJumpOutEvent checks whether a key is present, so every
     * hook does nothing for pages onInit did not admit or whose report already ran and removed the
     * entry.
     */
    public static final Map<String, JumpOutEvent> mJumpOutEventMap = new ConcurrentHashMap();
    /**
     * Activity page key to the interactions appended by recordPageTripEvent; report searches this
     * list for the page's activity and removes it after posting.
     */
    public static final Map<String, List<UserInteraction>> mUserInteractionRecord = new ConcurrentHashMap();
    public static final PageJumpOutTracker INSTANCE = new PageJumpOutTracker();

    private PageJumpOutTracker() {
    }

    /**
     * True only between an onInit that admitted the key and the report or ignore-filter path that
     * removes it.
     */
    public final boolean enableJumpOutEvent(String pageKey) {
        return mJumpOutEventMap.containsKey(pageKey);
    }

    /**
     * Assigns rather than ORs, so launchStage restarts at bit 1 (T-1) and any stage bits set
     * earlier are cleared.
     */
    @Override
    public void onCreate(Object pageObj) {
        String pageKey = PageKeyUtil.getPageKey(pageObj);
        if (pageKey != null && this.enableJumpOutEvent(pageKey)) {
            JumpOutEvent event = mJumpOutEventMap.get(pageKey);
            if (event != null) {
                event.launchStage = 1;
            }
        }

    }

    /**
     * Bit 2 is named T0 by invokeLaunchStageName.
     */
    @Override
    public void onViewCreated(Object pageObj) {
        String pageKey = PageKeyUtil.getPageKey(pageObj);
        if (pageKey != null && this.enableJumpOutEvent(pageKey)) {
            JumpOutEvent event = mJumpOutEventMap.get(pageKey);
            if (event != null) {
                event.launchStage |= 2;
            }

        }
    }

    /**
     * Config lookup uses the root key, while the event map is keyed by the page key; the method
     * returns early if either key is null.
     */
    @Override
    public void onInit(Object pageObj) {
        String fragmentTag = PageKeyUtil.getRootKey(pageObj);
        if (fragmentTag == null) {
            return;
        }
        String pageKey = PageKeyUtil.getPageKey(pageObj);
        if (pageKey == null) {
            return;
        }
        if (PageMonitor2.INSTANCE.isTracked(fragmentTag)) {
            boolean isTracked = false;
            Iterable<PageConfig> pageConfigs = PageMonitor2.pageConfigs;
            Object pageConfig;
            // Linear search for the first config whose page name equals the root key; if none
            // matches, pageConfig ends up null.
            findConfig:
            {
                Iterator<PageConfig> iterator = pageConfigs.iterator();

                Object element;
                while (iterator.hasNext()) {
                    element = iterator.next();
                    if (Intrinsics.areEqual(((PageConfig) element).getPageName(), fragmentTag)) {
                        pageConfig = element;
                        break findConfig;
                    }
                }

                pageConfig = null;
            }

            PageConfig config = (PageConfig) pageConfig;
            // If neither a named config nor one called "default" exists, the block is left early
            // and isTracked stays false, so no event is created.
            checkThreshold : {
                if (config == null) {
                    pageConfigs = PageMonitor2.pageConfigs;
                    Iterator<PageConfig> defaultIterator = pageConfigs.iterator();

                    Object element;
                    do {
                        if (!defaultIterator.hasNext()) {
                            element = null;
                            break;
                        }

                        Object candidate = defaultIterator.next();
                        if (Intrinsics.areEqual(((PageConfig) candidate).getPageName(), "default")) {
                            element = candidate;
                            break;
                        }
                    } while (true);

                    PageConfig defaultConfig = (PageConfig) element;
                    if (defaultConfig == null) {
                        break checkThreshold;
                    }

                    // Pages are admitted only on devices whose level is below the threshold: with
                    // threshold 3, level 2 gives 2 < 3 and an event is created, while level 3 or
                    // higher does not.
                    isTracked = PerfLevel.INSTANCE.getLevel() < defaultConfig.getThreshold();
                } else {
                    isTracked = PerfLevel.INSTANCE.getLevel() < config.getThreshold();
                }
            }

            // An existing event is kept, so a repeated onInit does not reset stages already
            // collected.
            if (isTracked && !mJumpOutEventMap.containsKey(pageKey)) {
                mJumpOutEventMap.put(pageKey, new JumpOutEvent());
            }

        }
    }

    @Override
    public void onPageRequestStart(Object pageObj) {
    }

    /**
     * Bit 8 is named T2.
     */
    @Override
    public void onPageRequestEnd(Object pageObj) {
        String pageKey = PageKeyUtil.getPageKey(pageObj);
        if (pageKey != null && this.enableJumpOutEvent(pageKey)) {
            JumpOutEvent event = mJumpOutEventMap.get(pageKey);
            if (event != null) {
                event.launchStage |= 8;
            }
        }

    }

    /**
     * Bit 16 is named T3. Setting resultCode to 0 means report skips the view-content traversal,
     * which runs only for resultCode 1. It also marks the content valid and refreshes timings from
     * the PageEvent.
     */
    @Override
    public void onFinishDraw(Object pageObj) {
        String pageKey = PageKeyUtil.getPageKey(pageObj);
        if (pageKey != null && this.enableJumpOutEvent(pageKey)) {
            JumpOutEvent event = mJumpOutEventMap.get(pageKey);
            if (event != null) {
                event.launchStage |= 16;
                event.resultCode = 0;
                event.pageValidContent = true;
                PageEvent pageEvent = PageMonitor2.INSTANCE.getPages().get(pageKey);
                if (pageEvent != null) {
                    PageJumpOutTracker.INSTANCE.copyBaseData(event, pageEvent);
                }
            }
        }
    }

    /**
     * Needs a root key as well as a page key. Sets bit 4 (T1) for every admitted page, but only
     * non-nested pages also get resultCode 0 and a timing refresh, so a nested page keeps its
     * earlier resultCode for report's content check.
     */
    @Override
    public void firstFrameDraw(Object pageObj) {
        String fragmentTag = PageKeyUtil.getRootKey(pageObj);
        if (fragmentTag == null) {
            return;
        }
        String pageKey = PageKeyUtil.getPageKey(pageObj);
        if (pageKey != null && this.enableJumpOutEvent(pageKey)) {
            JumpOutEvent event = mJumpOutEventMap.get(pageKey);
            if (event != null) {
                event.launchStage |= 4;
                PageMonitor2 pageMonitor = PageMonitor2.INSTANCE;
                if (!pageMonitor.isNestedPage(fragmentTag)) {
                    event.resultCode = 0;
                    PageEvent pageEvent = pageMonitor.getPages().get(pageKey);
                    if (pageEvent != null) {
                        PageJumpOutTracker.INSTANCE.copyBaseData(event, pageEvent);
                    }

                }
            }
        }
    }

    @Override
    public void trackOnPageSelect(Fragment fragment) {
    }

    @Override
    public void trackOnPageSelect(Fragment fragment, boolean fetchComplete) {
    }

    /**
     * The reason string becomes the event's cancelReason.
     */
    @Override
    public void trackOnPageUnSelect(Fragment fragment) {
        this.report(fragment, "onUnSelect");
    }

    @Override
    public void trackDoInitAfterViewCreated(Fragment fragment, boolean fetchComplete, boolean isRestored) {
    }

    /**
     * The source is overwritten on each resume, so the reported value comes from the latest resume
     * before report.
     */
    @Override
    public void onResume(Object pageObj) {
        String pageKey = PageKeyUtil.getPageKey(pageObj);
        if (pageKey != null && this.enableJumpOutEvent(pageKey)) {
            JumpOutEvent event = mJumpOutEventMap.get(pageKey);
            if (event != null) {
                event.source = PageMonitor2.INSTANCE.getSource();
            }
        }

    }

    /**
     * The report is deferred 500 ms through PauseReportCallback. If another trigger has already
     * reported and removed the entry by then, the deferred report only logs and returns.
     */
    @Override
    public void onPause(final Object pageObj) {
        MainThread.post(500L, new PauseReportCallback(pageObj), 0, null);
    }

    @Override
    public void onStart(Object pageObj) {
    }

    /**
     * The reason string becomes the event's cancelReason.
     */
    @Override
    public void onDestroy(Object pageObj) {
        this.report(pageObj, "onDestroy");
    }

    @Override
    public void registerPageInfo(Object pageObj, String pageKey) {
    }

    @Override
    public void registerPageInfoIfNull(Object pageObj, String pageKey) {
    }

    @Override
    public void trackFirstFrameOnActivity(Activity activity) {
    }

    @Override
    public void trackFirstFrameOnDialog(Dialog dialog) {
    }

    @Override
    public void trackFirstFrameOnFragment(Fragment fragment) {
    }

    @Override
    public void trackFirstFrameOnPopup(Popup popup) {
    }

    /**
     * Every phase time except pageTimeT_1 is measured from the OnCreate moment, and a phase whose
     * timestamp reads 0 yields 0 rather than a negative delta; pageTimeT_1 is OnCreate minus
     * OnInit with no such guard. Example: OnInit 1000, OnCreate 1040, OnViewCreated 1100, no first
     * frame gives T_1 = 40, T0 = 60 and T1 = 0. The raw OnInit timestamp goes into T_1Ts, which
     * report uses as the start of stay time and of the interaction window.
     */
    public final void copyBaseData(JumpOutEvent jumpOutEvent, PageEvent pageEvent) {
        jumpOutEvent.pageCode = pageEvent.pageCode;
        jumpOutEvent.pageName = pageEvent.pageName;
        jumpOutEvent.setRealShow(pageEvent.isRealShow());
        long createTime = MomentUtil.getMomentTimestamp(pageEvent, "OnCreate");
        long deltaVal = createTime - MomentUtil.getMomentTimestamp(pageEvent, "OnInit");
        jumpOutEvent.pageTimeT_1 = deltaVal;
        deltaVal = MomentUtil.getMomentTimestamp(pageEvent, "OnViewCreated") - MomentUtil.getMomentTimestamp(pageEvent, "OnCreate");
        jumpOutEvent.pageTimeT0 = MomentUtil.getMomentTimestamp(pageEvent, "OnViewCreated") == 0L ? 0L : deltaVal;
        deltaVal = MomentUtil.getMomentTimestamp(pageEvent, "OnFirstFrameDraw") - MomentUtil.getMomentTimestamp(pageEvent, "OnCreate");
        jumpOutEvent.pageTimeT1 = MomentUtil.getMomentTimestamp(pageEvent, "OnFirstFrameDraw") == 0L ? 0L : deltaVal;
        deltaVal = MomentUtil.getMomentTimestamp(pageEvent, "OnRequestEnd") - MomentUtil.getMomentTimestamp(pageEvent, "OnCreate");
        jumpOutEvent.pageTimeT2 = MomentUtil.getMomentTimestamp(pageEvent, "OnRequestEnd") == 0L ? 0L : deltaVal;
        deltaVal = MomentUtil.getMomentTimestamp(pageEvent, "OnFinishDraw") - MomentUtil.getMomentTimestamp(pageEvent, "OnCreate");
        jumpOutEvent.pageTimeT3 = MomentUtil.getMomentTimestamp(pageEvent, "OnFinishDraw") == 0L ? 0L : deltaVal;
        jumpOutEvent.setT_1Ts(MomentUtil.getMomentTimestamp(pageEvent, "OnInit"));
    }

    /**
     * Joins the names of the set bits in the fixed order T-1, T0, T1, T2, T3 with "|", then strips
     * a trailing separator. Example: launchStage 11 (bits 1, 2 and 8) builds "T-1|T0|T2|" and
     * returns "T-1|T0|T2"; 0 returns the empty string.
     */
    public final String invokeLaunchStageName(JumpOutEvent event) {
        String launchName = "";
        int launchStage = event.launchStage;
        String stateName;
        if ((launchStage & 1) == 1) {
            stateName = launchName + "T-1";
            launchName = stateName + "|";
        }

        if ((launchStage & 2) == 2) {
            stateName = launchName;
            stateName = stateName + "T0";
            launchName = stateName + "|";
        }

        if ((event.launchStage & 4) == 4) {
            stateName = launchName;
            stateName = stateName + "T1";
            launchName = stateName + "|";
        }

        if ((event.launchStage & 8) == 8) {
            stateName = launchName;
            stateName = stateName + "T2";
            launchName = stateName + "|";
        }

        if ((event.launchStage & 16) == 16) {
            stateName = launchName;
            stateName = stateName + "T3";
            launchName = stateName;
        }

        if (StringsKt.endsWith(launchName, "|", false)) {
            launchName = launchName.substring(0, launchName.length() - 1);
            Intrinsics.checkNotNullExpressionValue(launchName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }

        return launchName;
    }

    /**
     * Finishes a page's event: refreshes timings, applies the ignore filter, fills in the reason,
     * stay time and stage name, optionally runs a content calculation, attaches a matching user
     * interaction, posts the event and clears both map entries. It does nothing beyond logging for
     * pages without an event.
     */
    public final void report(final Object pageObj, final String cancelReason) {
        String pageKey = PageKeyUtil.getPageKey(pageObj);
        if (pageKey != null) {
            Logger2.i("PageMonitor", "pageKey = " + pageKey + ", cancelReason = " + cancelReason);
            if (this.enableJumpOutEvent(pageKey)) {
                JumpOutEvent event = mJumpOutEventMap.get(pageKey);
                if (event != null) {
                    PageEvent pageEvent = PageMonitor2.INSTANCE.getPages().get(pageKey);
                    if (pageEvent != null) {
                        INSTANCE.copyBaseData(event, pageEvent);
                    }

                    if (pageObj != null) {
                        // An ignored page is dropped without a report only if it never counted as
                        // really shown; removing the entry makes any later trigger for it do
                        // nothing.
                        Function1 ignoreFilter = INSTANCE.getMonitorConfig().pageIgnoreFilter;
                        if (ignoreFilter != null && (Boolean) ignoreFilter.invoke(pageObj) && !event.isRealShow()) {
                            mJumpOutEventMap.remove(pageKey);
                            Logger2.w("PageMonitor", "jump out tracker, page is not show, ignore, pageKey: " + pageKey);
                            return;
                        }
                    }

                    // Uses the same clock as the interaction times in recordPageTripEvent. If the
                    // value is not positive, an error is reported and the event is left in the map
                    // unreported.
                    long currentTimestamp = SystemClock.elapsedRealtime();
                    if (currentTimestamp <= 0L) {
                        EventReporter.INSTANCE.reportError("Page_Jump_Out_Error", "elapsedRealtime 0", false);
                        return;
                    }

                    event.cancelReason = cancelReason;
                    // Example: T_1Ts 1000 and current time 6000 give a stayTime of 5000.
                    event.stayTime = currentTimestamp - event.getT_1Ts();
                    event.pageLaunchStageName = this.invokeLaunchStageName(event);
                    // The content calculation runs only for resultCode 1, over the page's root
                    // view chosen by page type, and only if that view is a ViewGroup;
                    // CalculateEventCallback writes its result into this event.
                    if (event.resultCode == 1) {
                        View contentView;
                        if (pageObj instanceof Fragment) {
                            contentView = ((Fragment) pageObj).getView();
                        } else if (pageObj instanceof Activity) {
                            contentView = ((Activity) pageObj).getWindow().peekDecorView();
                        } else if (pageObj instanceof Popup) {
                            contentView = ((Popup) pageObj).getPopupView();
                        } else if (pageObj instanceof Dialog) {
                            Window dialogWindow = ((Dialog) pageObj).getWindow();
                            contentView = dialogWindow != null ? dialogWindow.getDecorView() : null;
                        } else {
                            contentView = null;
                        }

                        if (contentView instanceof ViewGroup) {
                            (new ViewTraverser()).traverse((ViewGroup) contentView, (Function1) (new CalculateEventCallback(event)));
                        }
                    }

                    // Resolves the owning activity whose interaction list applies. For a Dialog
                    // this is its owner activity, which can be null, and then no interaction is
                    // attached.
                    Activity activity = null;
                    if (pageObj instanceof Fragment) {
                        activity = ((Fragment) pageObj).getActivity();
                    } else if (pageObj instanceof Activity) {
                        activity = (Activity) pageObj;
                    } else if (pageObj instanceof Popup) {
                        activity = ((Popup) pageObj).getActivity();
                    } else if (pageObj instanceof Dialog) {
                        activity = ((Dialog) pageObj).getOwnerActivity();
                    }

                    String activityKey = PageKeyUtil.getPageKey((Object) activity);
                    if (activityKey != null) {
                        Logger2.i("PageMonitor", "activityPageKey = " + activityKey + " " + mUserInteractionRecord.get(activityKey));
                        // Takes the first interaction, in insertion order, strictly between T_1Ts
                        // and now. Example: with T_1Ts 1000, now 6000 and interactions at 900 and
                        // 2500, the one at 2500 is chosen.
                        List<UserInteraction> interactions = mUserInteractionRecord.get(activityKey);
                        if (interactions != null) {
                            Iterator<UserInteraction> iterator = interactions.iterator();

                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }

                                Object element = iterator.next();
                                UserInteraction userInteraction = (UserInteraction) element;
                                boolean matches;
                                if (event.getT_1Ts() < userInteraction.getTime() && userInteraction.getTime() < currentTimestamp) {
                                    matches = true;
                                } else {
                                    matches = false;
                                }

                                if (matches) {
                                    found = element;
                                    break;
                                }
                            } while (true);

                            UserInteraction candidate = (UserInteraction) found;
                            if (candidate != null) {
                                event.pageUserInteractionType = candidate.type;
                            }
                        }
                    }

                    // The event object is handed to ReportTask before its key leaves the map, so
                    // later triggers for the same key no longer find it.
                    MainThread.post(0L, new ReportTask(event), 1, null);
                    mJumpOutEventMap.remove(pageKey);
                    // Clears the activity's whole interaction list once any of its pages reports,
                    // so a later page under the same activity sees only interactions recorded
                    // after this point.
                    if (activity instanceof Activity) {
                        activityKey = PageKeyUtil.getPageKey((Object) activity);
                        if (activityKey != null) {
                            Logger2.i("PageMonitor", "activityKey = " + activityKey + ", remove");
                            mUserInteractionRecord.remove(activityKey);
                        }
                    }

                }
            }
        }
    }

    /**
     * The default result is ignored and false is always returned.
     */
    @Override
    public boolean interceptPageRequestEnd(String pageKey, String url) {
        Tracker2.DefaultImpls.interceptPageRequestEnd(this, pageKey, url);
        return false;
    }

    @Override
    public void onCalculateEvent(String pageKey, CalculateEvent calculateEvent) {
        Intrinsics.checkNotNullParameter(pageKey, "pageKey");
        Intrinsics.checkNotNullParameter(calculateEvent, "calculateEvent");
        Tracker2.DefaultImpls.onCalculateEvent(this, pageKey, calculateEvent);
    }

    /**
     * Does not report. It only records the reason in customParams and refreshes timings, leaving
     * the event in the map for a later report to send.
     */
    @Override
    public void onCancel(Object pageObj, String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        String pageKey = PageKeyUtil.getPageKey(pageObj);
        if (pageKey != null) {

            if (this.enableJumpOutEvent(pageKey)) {
                JumpOutEvent event = PageJumpOutTracker.mJumpOutEventMap.get(pageKey);
                if (event != null) {
                    event.customParams.put("page_monitor_cancel_reason", reason);
                    PageEvent pageEvent = PageMonitor2.INSTANCE.getPages().get(pageKey);
                    if (pageEvent != null) {
                        INSTANCE.copyBaseData(event, pageEvent);
                    }


                }
            }
        }
    }

    /**
     * Same effect as onCancel, but takes the page key directly instead of deriving it from a page
     * object.
     */
    @Override
    public void onFail(String pageKey, String reason) {
        Intrinsics.checkNotNullParameter(pageKey, "pageKey");
        Intrinsics.checkNotNullParameter(reason, "reason");
        if (this.enableJumpOutEvent(pageKey)) {
            JumpOutEvent event = mJumpOutEventMap.get(pageKey);
            if (event != null) {
                event.customParams.put("page_monitor_cancel_reason", reason);
                PageEvent pageEvent = PageMonitor2.INSTANCE.getPages().get(pageKey);
                if (pageEvent != null) {
                    INSTANCE.copyBaseData(event, pageEvent);
                }
            }
        }
    }

    /**
     * Appends an interaction stamped with elapsedRealtime to the activity's list, creating the
     * list on first use. Nothing is recorded if the activity has no page key; the log line shows
     * the list size after the append.
     */
    public final void recordPageTripEvent(Activity activity, int type) {
        String pageKey = PageKeyUtil.getPageKey((Object) activity);
        if (pageKey != null) {
            if (!mUserInteractionRecord.containsKey(pageKey)) {
                mUserInteractionRecord.put(pageKey, new ArrayList());
            }

            List<UserInteraction> pageUserInteractions = mUserInteractionRecord.get(pageKey);
            if (pageUserInteractions != null) {
                UserInteraction userInteraction = new UserInteraction();
                userInteraction.type = type;
                userInteraction.time = SystemClock.elapsedRealtime();
                pageUserInteractions.add(userInteraction);
            }

            List<UserInteraction> recorded = mUserInteractionRecord.get(pageKey);
            Logger2.i("PageMonitor", "recordPageTripEvent pageKey = " + pageKey + ", tripType = " + type + ", " + (recorded != null ? Integer.valueOf(recorded.size()) : null));
        }

    }
}
