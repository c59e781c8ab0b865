/*
 * Listens for Krn dialog stage broadcasts and turns each AlertSession into a page event for
 * reporting. onApplicationPostCreate initialises MonitorHolder and, when FeatureFlags.isEnabled()
 * is true, registers krnDialogStageReceiver. The receiver posts a KrnDialogStageAction to the main
 * thread with the JSON string from the intent. That action matches the session to a page and
 * reports what generateBy returns. generateBy fills missing request-end and finish-draw timestamps
 * from the first-frame time and writes those values back into the session. The lifecycle and
 * selection callbacks have empty bodies.
 */
package com.kwai.performance.fluency.page.monitor.tracker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.performance.component.manager.receiver.UniversalReceiver;
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker;

import stage.AlertSession;

import pageevent.CalculateEvent;
import pageevent.Moment;
import pageevent.PageEvent;

import pagetracker.Tracker2;

import appcontext.AppContext;
import util.FeatureFlags;
import thread.MainThread;
import logging.Logger2;

import holder.MonitorHolder;

/**
 * Krn 弹窗：阶段数据通过广播接收后上报，生命周期回调不做处理。
 */
public final class KrnDialogHandler extends Tracker implements Tracker2 {

    /**
     * Shared instance; KrnDialogStageAction reaches generateBy and getMonitorConfig through it.
     */
    public static final KrnDialogHandler INSTANCE = new KrnDialogHandler();

    /**
     * Static, so the registered object is the one that receives the broadcasts.
     */
    public static final BroadcastReceiver krnDialogStageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Drops null intents and any action other than the one in the registration filter.
                if (intent == null || !"com.kwai.performance.fluency.page.monitor.hybrid.dialog.KRN_DIALOG_STAGE".equals(intent.getAction())) {
                    return;
                }
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    return;
                }
                // A missing bundle or key ends handling silently.
                String eventString = extras.getString("krn_dialog_stage_event");
                if (eventString == null) {
                    return;
                }
                Logger2.log("PageMonitor", "krnDialogStageReceiver DialogStage " + eventString);
                // 延时取默认值
                MainThread.post(0L, new KrnDialogStageAction(eventString), 1, null);
            } catch (Exception e) {
                // Exceptions are logged and not rethrown out of onReceive.
                Logger2.log("PageMonitor", "krnDialogStageReceiver error " + e);
            }
        }
    };

    @Override
    public void trackOnPageSelect(Fragment fragment) {
    }

    @Override
    public void trackOnPageSelect(Fragment fragment, boolean isResume) {
    }

    @Override
    public void trackOnPageUnSelect(Fragment fragment) {
    }

    @Override
    public void trackFirstFrameOnDialog(Dialog dialog) {
    }

    @Override
    public void trackFirstFrameOnPopup(Popup popup) {
    }

    @Override
    public void trackFirstFrameOnFragment(Fragment fragment) {
    }

    @Override
    public void trackFirstFrameOnActivity(Activity activity) {
    }

    @Override
    public void onApplicationPostCreate() {
        try {
            // Initialisation runs whether or not the flag is on; only registration depends on it.
            MonitorHolder.INSTANCE.init(AppContext.get());
            if (FeatureFlags.isEnabled()) {
                UniversalReceiver.registerReceiver(AppContext.get(), krnDialogStageReceiver, new IntentFilter("com.kwai.performance.fluency.page.monitor.hybrid.dialog.KRN_DIALOG_STAGE"));
            }
        } catch (Exception e) {
            // A failure here leaves the receiver unregistered.
            e.printStackTrace();
        }
    }

    @Override
    public boolean interceptPageRequestEnd(String pageKey, String url) {
        // The default's result is discarded, so this tracker always answers false.
        Tracker2.DefaultImpls.interceptPageRequestEnd(this, pageKey, url);
        return false;
    }

    @Override
    public void onCalculateEvent(String pageKey, CalculateEvent calculateEvent) {
        Tracker2.DefaultImpls.onCalculateEvent(this, pageKey, calculateEvent);
    }

    @Override
    public void onCancel(Object pageInfo, String reason) {
        Tracker2.DefaultImpls.onCancel(this, pageInfo, reason);
    }

    @Override
    public void onFail(String pageKey, String reason) {
        Tracker2.DefaultImpls.onFail(this, pageKey, reason);
    }

    @Override
    public void registerPageInfoIfNull(Object pageInfo, String key) {

    }

    @Override
    public void registerPageInfo(Object pageInfo, String pageName) {

    }

    @Override
    public void trackDoInitAfterViewCreated(Fragment fragment, boolean isPageSelect, boolean isStart) {

    }

    @Override
    public void onPageRequestStart(Object pageInfo) {

    }

    @Override
    public void onPageRequestEnd(Object pageInfo) {

    }

    /**
     * Never returns null. resultCode 1 gives "fail". With finishDrawTs and requestEndTs both 0 and
     * firstFrameTs 200, both become 200 and the result is "success". With finishDrawTs 0 and
     * requestEndTs 350, the result is "fail" with reason "miss_t3". With finishDrawTs 500 and
     * requestEndTs 0, requestEndTs becomes firstFrameTs and the session is marked dynamic.
     */
    public final PageEvent generateBy(AlertSession session) {
        // 第三个参数取默认值
        PageEvent event = new PageEvent(session.pageName, "", false, 4, null);
        // uniqueId is copied unconditionally, including into failed events.
        event.pageCode = session.uniqueId;
        if (session.resultCode == 1) {
            event.resultCode = "fail";
            return event;
        }
        if (session.finishDrawTs == 0) {
            if (session.requestEndTs == 0) {
                // These assignments change the caller's session object as well as the event built
                // from it.
                session.requestEndTs = session.firstFrameTs;
                session.finishDrawTs = session.firstFrameTs;
            } else {
                Logger2.log("PageMonitor", "Krn DialogStage error: t3_end is 0");
                // Only this failure path marks the event as dynamic; the resultCode 1 path leaves
                // the flag at its constructed value.
                event.isDynamicPage = true;
                event.resultCode = "fail";
                event.reason = "miss_t3";
                return event;
            }
        } else {
            session.isDynamicPage = true;
            if (session.requestEndTs == 0) {
                session.requestEndTs = session.firstFrameTs;
            }
        }
        event.resultCode = "success";
        // In the all-zero case the flag is whatever the session already carried.
        event.isDynamicPage = session.isDynamicPage;
        event.getMoments().add(new Moment("OnInit", session.onInitTs));
        event.getMoments().add(new Moment("OnCreate", session.onCreateTs));
        event.getMoments().add(new Moment("OnViewCreated", session.onViewCreatedTs));
        event.getMoments().add(new Moment("OnFirstFrameDraw", session.firstFrameTs));
        event.getMoments().add(new Moment("OnRequestEnd", session.requestEndTs));
        event.getMoments().add(new Moment("OnFinishDraw", session.finishDrawTs));
        return event;
    }

    /**
     * Lifecycle callbacks have empty bodies; data arrives only through the broadcast.
     */
    @Override
    public void onInit(Object genericPageInfo) {

    }

    @Override
    public void onCreate(Object genericPageInfo) {

    }

    @Override
    public void onViewCreated(Object genericPageInfo) {

    }

    @Override
    public void onStart(Object genericPageInfo) {

    }

    @Override
    public void onResume(Object genericPageInfo) {

    }

    @Override
    public void firstFrameDraw(Object genericPageInfo) {

    }

    @Override
    public void onFinishDraw(Object genericPageInfo) {

    }

    @Override
    public void onPause(Object genericPageInfo) {

    }

    @Override
    public void onDestroy(Object genericPageInfo) {

    }

}
