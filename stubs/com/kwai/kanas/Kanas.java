package com.kwai.kanas;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import app.evmero.config.ConfigBase;
import app.evmero.config.EventInfoExtra;
import app.evmero.report.BatteryReceiverRegistrar;
import app.evmero.report.ReportEventBuilder;
import app.evmero.report.StatCallback;
import app.evmero.upload.LogWakeupConsumer;

import attr.GlobalAttr;

import com.kuaishou.client.log.packages.nano.ClientLog;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.kanas.helper.AppUsageStatHelper;
import com.kwai.kanas.helper.HeartBeatHelper;
import com.kwai.kanas.helper.StatHandler;
import com.kwai.kanas.page.PageManager;
import com.kwai.kanas.services.LogController;
import com.kwai.kanas.services.LogService;

import evmero.flush.DbFlushTask;

/**
 * Stand-in for the Kanas log SDK's entry object (the SDK is not served by any registry): it holds
 * the configuration the host app starts it with, the activity tracker, the page tracker, the event
 * builder, the app-usage and heartbeat helpers it sets up, and the log service over the log
 * database that stat packages are stored in for upload.
 */
public final class Kanas {
    static final String DB_NAME = "kanas_log.db";
    private static final Kanas INSTANCE = new Kanas();
    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();

    private volatile ConfigBase config;
    private volatile Context context;
    private LogService logService;
    private io.reactivex.disposables.Disposable uploadTimer;
    private final GlobalAttr globalAttr = new GlobalAttr();
    public volatile LifecycleCallbacks lifecycleCallbacks;
    public volatile PageManager pageManager;
    public volatile ReportEventBuilder reportEventBuilder;
    public final java.util.concurrent.locks.ReentrantReadWriteLock rwLock = new java.util.concurrent.locks.ReentrantReadWriteLock();
    public volatile LogController logController;
    public final java.util.concurrent.ConcurrentLinkedQueue<app.evmero.config.ShowListener> listeners =
            new java.util.concurrent.ConcurrentLinkedQueue<>();

    private Kanas() {
    }

    public static Kanas get() {
        return INSTANCE;
    }

    /** Starts the SDK with the host app's configuration; a later call replaces it. */
    public synchronized void startWithConfig(Context context, ConfigBase config) {
        Context appContext = context.getApplicationContext();
        this.context = appContext;
        this.config = config;
        logService = null;
        lifecycleCallbacks = new LifecycleCallbacks(config.getNewSessionBkgIntervalMs(),
                Boolean.TRUE.equals(config.getShowPageInfoView()));
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        pageManager = new PageManager();
        logController = new LogController(() -> getLogService().getLogStorage());
        reportEventBuilder = new ReportEventBuilder(appContext, config, lifecycleCallbacks);
        AppUsageStatHelper usage = AppUsageStatHelper.getInstance();
        synchronized (usage) {
            usage.context = appContext;
            usage.lifecycleCallbacks = lifecycleCallbacks;
            usage.firstReportInterval = config.getAppUsageFirstReportInterval();
            usage.snapshotInterval = config.getAppUsageSaveInterval();
            usage.setReportInterval(config.getAppUsageReportInterval());
            usage.initialized = true;
        }
        HeartBeatHelper heartBeat = HeartBeatHelper.getInstance();
        heartBeat.context = appContext;
        heartBeat.lifecycleCallbacks = lifecycleCallbacks;
        heartBeat.heartBeatEnabled = config.isAutoHeartBeatEvent();
        heartBeat.firstInterval = config.getHeartbeatInterval();
        heartBeat.setHeartBeatInterval(config.getHeartbeatInterval());
        heartBeat.handler = new StatHandler(heartBeat, Looper.getMainLooper());
        heartBeat.appUsageHelper = new StatCallback(this);
        heartBeat.statEventFactory = reportEventBuilder;
        heartBeat.initialized = true;
        // Each tick of the report interval wakes the sender to upload pending logs.
        if (uploadTimer != null) {
            uploadTimer.dispose();
        }
        uploadTimer = io.reactivex.Observable.interval(config.getLogReportIntervalMs(), java.util.concurrent.TimeUnit.MILLISECONDS)
                .subscribe(tick -> new LogWakeupConsumer(getLogService().getLogManager().getSender()).accept(tick));
        if (config.isAutoDeviceStatEvent()) {
            // The device stat event goes out once the first battery broadcast arrives.
            new BatteryReceiverRegistrar(appContext, config).run();
        }
    }

    public ConfigBase getConfig() {
        return config;
    }

    public boolean isInitialized() {
        return config != null;
    }

    public GlobalAttr getGlobalAttr() {
        return globalAttr;
    }

    /**
     * The log service, opened on first use; records a previous process left uploading are set
     * back to pending then, as no upload of theirs can still finish.
     */
    public synchronized LogService getLogService() {
        if (logService == null && context != null) {
            logService = new LogService(context, DB_NAME);
            new DbFlushTask(logService).run();
        }
        return logService;
    }

    public void addStatPackage(ClientStat.StatPackage statPackage) {
        addStatPackage(statPackage, null, null, 0);
    }

    /** Wraps the stat package in a report event and stores it for upload; dropped before start. */
    public void addStatPackage(ClientStat.StatPackage statPackage, EventInfoExtra extra,
            app.evmero.config.CommonParams commonParams, int priority) {
        Log.d("Kanas", "stat " + GSON.toJson(statPackage));
        ReportEventBuilder builder = reportEventBuilder;
        if (builder == null) {
            Log.w("Kanas", "stat package dropped: log sdk not started");
            return;
        }
        ClientLog.ReportEvent event = builder.buildCommonPackage(extra);
        event.statPackage = statPackage;
        addReportEvent(event, priority);
    }

    /** Stores a built report event for upload; dropped before start. */
    public void addReportEvent(ClientLog.ReportEvent event, int priority) {
        if (!isInitialized()) {
            Log.w("Kanas", "report event dropped: log sdk not started");
            return;
        }
        getLogService().getLogStorage().insertEvent(event, 0);
    }

    /** Stores a page show event for upload, in a report event of the page's session. */
    public void reportShowEvent(com.kuaishou.protobuf.log.event.nano.ClientEvent.ShowEvent showEvent,
            String eventId, app.evmero.config.CommonParams commonParams) {
        ReportEventBuilder builder = reportEventBuilder;
        if (builder == null) {
            Log.w("Kanas", "show event dropped: log sdk not started");
            return;
        }
        ClientLog.ReportEvent event = builder.buildReportEvent();
        event.eventPackage = new com.kuaishou.protobuf.log.event.nano.ClientEvent.EventPackage();
        event.eventPackage.showEvent = showEvent;
        addReportEvent(event, 0);
    }

    /** Sends the pending logs now. */
    public void reportPending() {
        if (isInitialized()) {
            getLogService().getLogManager().flush();
        }
    }

    /** Holds the SDK for a task that runs when a page's enter animation ends. */
    public static final class AnimationListenerOwner {
        public final Kanas evmero;

        public AnimationListenerOwner(Kanas evmero) {
            this.evmero = evmero;
        }
    }
}
