/*
 * Listens for H5 dialog stage broadcasts and turns each stage record into a page event for
 * reporting. onApplicationPostCreate initialises MonitorHolder and, when FeatureFlags.isEnabled()
 * is true, registers h5DialogStageReceiver. The receiver reads a JSON string from the intent
 * extras and posts an H5DialogStageAction to the main thread. That action finds the owning page,
 * calls generateBy on INSTANCE and reports the result. The page lifecycle, selection and
 * first-frame callbacks from Tracker and Tracker2 have empty bodies, so events come only through
 * this broadcast path.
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

import stage.H5DialogStage;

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
 * H5 弹窗：阶段数据通过广播接收后上报，生命周期回调不做处理。
 */
public final class H5DialogHandler extends Tracker implements Tracker2 {

    /**
     * Shared instance; H5DialogStageAction reaches generateBy and getMonitorConfig through it.
     */
    public static final H5DialogHandler INSTANCE = new H5DialogHandler();

    /**
     * Static, so the object registered in onApplicationPostCreate is the same one that receives
     * the broadcasts.
     */
    public static final BroadcastReceiver h5DialogStageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Drops null intents and any action other than the one in the registration filter.
                if (intent == null || !"com.kwai.performance.fluency.page.monitor.hybrid.dialog.H5_DIALOG_STAGE".equals(intent.getAction())) {
                    return;
                }
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    return;
                }
                // A missing extras bundle or a missing key ends handling silently.
                String eventString = extras.getString("h5_dialog_stage_event");
                if (eventString == null) {
                    return;
                }
                Logger2.log("PageMonitor", "h5DialogStageReceiver DialogStage " + eventString);
                // 延时取默认值
                MainThread.post(0L, new H5DialogStageAction(eventString), 1, null);
            } catch (Exception e) {
                // Exceptions are logged and not rethrown, so a malformed broadcast is dropped
                // without escaping onReceive.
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
            // MonitorHolder is initialised whether or not the feature flag is on; only the
            // receiver registration depends on the flag.
            MonitorHolder.INSTANCE.init(AppContext.get());
            if (FeatureFlags.isEnabled()) {
                UniversalReceiver.registerReceiver(AppContext.get(), h5DialogStageReceiver, new IntentFilter("com.kwai.performance.fluency.page.monitor.hybrid.dialog.H5_DIALOG_STAGE"));
            }
        } catch (Exception e) {
            // A failure during init or registration is printed, and the receiver then stays
            // unregistered.
            e.printStackTrace();
        }
    }

    @Override
    public boolean interceptPageRequestEnd(String pageKey, String url) {
        // The default implementation's result is discarded, so this tracker always answers false
        // here.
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

    /**
     * The page registration and request hooks below have empty bodies.
     */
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
     * Builds the event for one stage record, with three outcomes: a "fail" event with no moments,
     * null when a needed timestamp is missing, or an event with six moments. Example: errorCode 0,
     * create 100, show 150, fmp 300, no interaction gives OnInit 100, OnCreate 100, OnViewCreated
     * 100, OnFirstFrameDraw 150, OnRequestEnd 300, OnFinishDraw 300.
     */
    public final PageEvent generateBy(String pageName, float samplingRate, H5DialogStage dialogStage) {
        // A null errorCode counts as a failure; only exactly 0 goes on to the timestamp checks.
        if (dialogStage.errorCode == null || dialogStage.errorCode != 0) {
            //失败的情况
            PageEvent event = new PageEvent(pageName, "", true);
            // pageCode is set only when dialogId is present; otherwise it keeps the value from the
            // constructor.
            if (dialogStage.dialogId != null) {
                event.pageCode = dialogStage.dialogId;
            }
            event.samplingRate = samplingRate;
            event.resultCode = "fail";
            return event;
        }
        if (dialogStage.dialogCreateTs == null || dialogStage.dialogShowTs == null || dialogStage.dialogFmpTs == null) {
            new StringBuilder()
                    .append("dialogStage ERROR, dialogCreateTs: ")
                    .append(dialogStage.dialogCreateTs).append(", ")
                    .append("dialogShowTs: ")
                    .append(dialogStage.dialogShowTs)
                    .append(", dialogFmpTs:").append(dialogStage.dialogFmpTs);
            // The caller treats null as nothing to report.
            return null;
        }
        PageEvent event = new PageEvent(pageName, "", true);
        if (dialogStage.userInteractionTs != null) {
            // Any interaction timestamp, whatever its value, marks the event as having user
            // interaction.
            event.setHasUserInteraction(true);
        }
        event.samplingRate = samplingRate;
        //dialog_id
        if (dialogStage.dialogId != null) {
            event.pageCode = dialogStage.dialogId;
        }
        // With interaction time 80 and create time 100, OnInit is 80; without it, OnInit falls
        // back to 100.
        event.getMoments().add(new Moment("OnInit", dialogStage.userInteractionTs != null ? dialogStage.userInteractionTs : dialogStage.dialogCreateTs));
        event.getMoments().add(new Moment("OnCreate", dialogStage.dialogCreateTs));
        // OnViewCreated reuses the create timestamp, and OnFinishDraw below reuses the fmp
        // timestamp that OnRequestEnd uses.
        event.getMoments().add(new Moment("OnViewCreated", dialogStage.dialogCreateTs));
        event.getMoments().add(new Moment("OnFirstFrameDraw", dialogStage.dialogShowTs));
        event.getMoments().add(new Moment("OnRequestEnd", dialogStage.dialogFmpTs));
        event.getMoments().add(new Moment("OnFinishDraw", dialogStage.dialogFmpTs));
        return event;
    }

    /**
     * Lifecycle callbacks have empty bodies; these dialogs are measured only from broadcast stage
     * data.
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
