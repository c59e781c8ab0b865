/*
 * Measures how long the app stays in the foreground of its main process and reports that time to
 * Kanas as a stat package. Two RxJava interval streams run while checkEnable passes, and both are
 * filtered by an AppUsagePredicate on this helper. The report stream's ticks go to
 * ElapsedTimeConsumer, and the snapshot stream's ticks go to AppUsageSnapshotTask. reportNow turns
 * the time since the later of the two marks, plus the duration held in SnapshotStore, into one
 * event. It then moves both marks to the end time and clears the store.
 */
package com.kwai.kanas.helper;

import io.reactivex.Observable;

import android.content.Context;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.kanas.Kanas;
import com.kwai.kanas.LifecycleCallbacks;
import com.kwai.evmero.page.PageRecord;

import app.AppContext;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import app.evmero.report.ReportEventBuilder;
import stat.evmero.AppUsagePredicate;

import stat.evmero.AppUsageSnapshotTask;
import stat.evmero.ElapsedTimeConsumer;
import evmero.storage.SnapshotStore;
import util.CommonUtils;
import com.velbeno.utility.SystemUtil;

/**
 * 统计APP在前台的存活时间
 */
public final class AppUsageStatHelper {

  /**
   * Read only by checkEnable, and only after initialized is true.
   */
  public Context context;
  public LifecycleCallbacks lifecycleCallbacks;

  public long reportInterval;
  public long snapshotInterval;
  public long firstReportInterval;

  public io.reactivex.disposables.Disposable appUsageDisposable;
  public io.reactivex.disposables.Disposable snapshotDisposable;

  /**
   * -1 means no mark yet. reportNow does nothing while both marks are negative; otherwise it
   * measures from whichever mark is later.
   */
  public volatile long lastReportTime = -1;
  public volatile long lastSnapshotTime = -1;

  public volatile boolean initialized = false;

  public static class AppUsageStatHelperHolder {
    public static final AppUsageStatHelper instance = new AppUsageStatHelper();
  }

  /**
   * Returns whatever PatchProxy.apply yields when that is not PatchProxyResult.class. Otherwise it
   * returns the holder's single instance, which class initialization creates exactly once.
   */
  public static AppUsageStatHelper getInstance() {
    Object result = com.kwai.robust.PatchProxy.apply(null,null, AppUsageStatHelper.class,"1");
    if (result != com.kwai.robust.PatchProxyResult.class) return (AppUsageStatHelper) result;

    return AppUsageStatHelperHolder.instance;
  }

  /**
   * Always clears the handle, even when the stream was already disposed, so a later start sees no
   * stream. The lock is shared with the start methods, so a dispose and a new subscription cannot
   * interleave.
   */
  public final synchronized void stopScheduleReport() {
    if (com.kwai.robust.PatchProxy.applyVoid(null, this, AppUsageStatHelper.class, "5")) return;

    if (null != appUsageDisposable && !appUsageDisposable.isDisposed()) {
      AppContext.INSTANCE.getLogger().i("Kanas-AppUsageStatHelper", "stopScheduleReport");
      appUsageDisposable.dispose();
    }
    appUsageDisposable = null;
  }

  public final synchronized void stopScheduleSnapshot() {
    if (com.kwai.robust.PatchProxy.applyVoid(null, this, AppUsageStatHelper.class, "9")) return;

    if (null != snapshotDisposable && !snapshotDisposable.isDisposed()) {
      snapshotDisposable.dispose();
    }
    snapshotDisposable = null;
  }

  /**
   * Requires all four conditions. The checks short-circuit: foreground is read only when the
   * helper is initialized and auto-add is on, and the process is checked only when foreground. A
   * disabled helper therefore never touches lifecycleCallbacks or context, and skipped checks are
   * logged as false.
   */
  public final boolean checkEnable() {
    Object result = com.kwai.robust.PatchProxy.apply(null,this, AppUsageStatHelper.class,"3");
    if (result != com.kwai.robust.PatchProxyResult.class) return (Boolean) result;

    boolean isAutoAdd = Kanas.get().getConfig().isAutoAddAppUsageEvent();
    boolean isInit = initialized;
    boolean isForeground = false;
    boolean isMainProcess = false;
    if (isInit && isAutoAdd) {
      isForeground = lifecycleCallbacks.isForeground();
      if (isForeground) {
        isMainProcess = SystemUtil.isMainProcess(context);
      }
    }
    boolean enable = isInit && isAutoAdd && isForeground && isMainProcess;
    AppContext.INSTANCE.getLogger().d("Kanas-AppUsageStatHelper", "checkEnableAppUsageStat " + enable
            + ", mInit: " + initialized + ", isAutoAdd: " + isAutoAdd
            + ", isForeground: " + isForeground + ", isMainProcess: " + isMainProcess);
    return enable;
  }

  /**
   * When checkEnable fails or the interval is not positive, it returns before stopScheduleReport,
   * so any stream already running keeps running.
   */
  public final synchronized void startScheduleReport() {
    if (com.kwai.robust.PatchProxy.applyVoid(null, this, AppUsageStatHelper.class, "4")) return;

    if (!checkEnable()) {
      return;
    }
    final long reportInterval = this.reportInterval;

    if (reportInterval <= 0) {
      AppContext.INSTANCE.getLogger().e("Kanas-AppUsageStatHelper", "cannot startScheduleReport， reportInterval: " + reportInterval);
      return;
    }

    // The first tick never comes later than a full interval: firstReportInterval 60000 with
    // reportInterval 30000 gives 30000. An unset firstReportInterval (0) fires the first tick at
    // once.
    final long firstInterval = Math.min(firstReportInterval, reportInterval);
    // Drops the old stream first so that only one report stream exists. The lock is reentrant, so
    // calling it from this synchronized method does not block.
    stopScheduleReport();
    AppContext.INSTANCE.getLogger().i("Kanas-AppUsageStatHelper", "startScheduleReport firstInterval: " + firstInterval + " , reportInterval: " + reportInterval);
    // Ticks are made on the io.reactivex.schedulers.Schedulers scheduler and handled on the main thread. The stream ends once
    // AppUsageReportPredicate returns false, and errors go to Functions.d().
    appUsageDisposable = Observable
            .interval(firstInterval, reportInterval, TimeUnit.MILLISECONDS)
            .takeWhile(new AppUsagePredicate(this))
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ElapsedTimeConsumer(this), Functions.emptyConsumer());
  }

  /**
   * Follows the report flow, but there is no separate first delay: the first tick comes after one
   * full snapshotInterval.
   */
  public final synchronized void startScheduleSnapshot() {
    if (com.kwai.robust.PatchProxy.applyVoid(null, this, AppUsageStatHelper.class, "7")) return;

    if (!checkEnable()) {
      return;
    }
    final long snapshotInterval = this.snapshotInterval;

    if (snapshotInterval <= 0) {
      AppContext.INSTANCE.getLogger().e("Kanas-AppUsageStatHelper", "cannot startScheduleSnapshot， snapshotInterval: " + snapshotInterval);
      return;
    }
    stopScheduleSnapshot();
    AppContext.INSTANCE.getLogger().i("Kanas-AppUsageStatHelper", "startScheduleSnapshot snapshotInterval: " + snapshotInterval);
    snapshotDisposable = Observable
            .interval(snapshotInterval, snapshotInterval, TimeUnit.MILLISECONDS)
            .takeWhile(new AppUsagePredicate(this))
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new AppUsageSnapshotTask(this), Functions.emptyConsumer());
  }

  /**
   * Floors the interval at 1000 ms and keeps the snapshot and first intervals no larger than it.
   * Example: ms 500 gives 1000, and a snapshotInterval of 5000 becomes max(1000, min(1000, 5000))
   * = 1000. Running streams keep their old period until they are restarted.
   */
  public final void setReportInterval(final long ms) {
    if (com.kwai.robust.PatchProxy.isSupport(AppUsageStatHelper.class) && com.kwai.robust.PatchProxy.applyVoidOneRefs(ms, this, AppUsageStatHelper.class, "2")) {
      return;
    }
    reportInterval = Math.max(1000, ms);
    if (reportInterval < snapshotInterval) {
      snapshotInterval = Math.max(1000, Math.min(reportInterval, snapshotInterval));
    }
    if (reportInterval < firstReportInterval) {
      firstReportInterval = Math.max(1000, Math.min(reportInterval, firstReportInterval));
    }
  }

  public final void reportNow(final long endTime) {
    if (com.kwai.robust.PatchProxy.isSupport(AppUsageStatHelper.class) && com.kwai.robust.PatchProxy.applyVoidOneRefs(endTime, this, AppUsageStatHelper.class, "6")) return;
    AppContext.INSTANCE.getLogger().i("Kanas-AppUsageStatHelper", "report now: " + endTime
            + "， mLastReportTime: " + lastReportTime + "， mLastSnapshotTime: " + lastSnapshotTime);
    if (lastReportTime < 0 && lastSnapshotTime < 0) {
      return;
    }
    final long savedDuration = SnapshotStore.get().getAppUsageSnapshotDuration();
    // Example: lastReportTime 10000, lastSnapshotTime 40000, saved 30000 and endTime 60000 give
    // 60000 - 40000 + 30000 = 50000.
    final long duration = endTime - Math.max(lastSnapshotTime, lastReportTime) + savedDuration;
    // Both marks move and the store is cleared before any event is built, so the span is not
    // counted again even when no event is sent.
    lastReportTime = endTime;
    lastSnapshotTime = endTime;
    SnapshotStore.get().resetAppUsageDuration();
    AppContext.INSTANCE.getLogger().i("Kanas-AppUsageStatHelper", "report duration: " + duration + "， savedDuration: " + savedDuration + "， now: " + endTime
            + "， mLastReportTime: " + lastReportTime + "， mLastSnapshotTime: " + lastSnapshotTime);
    if (duration > 0) {
      Kanas evmero = Kanas.get();
      // The event is built only when the PatchProxy check on Kanas does not take the call and
      // Kanas is initialized. A null eventBuilder drops the event.
      if ((!com.kwai.robust.PatchProxy.isSupport(Kanas.class) || !com.kwai.robust.PatchProxy.applyVoidOneRefs(duration, evmero, Kanas.class, "55"))
              && evmero.isInitialized()) {
        CommonUtils.assertTrue(duration > 0);
        PageRecord pageRecord = evmero.pageManager.getCurrentPage();
        if (!com.kwai.robust.PatchProxy.isSupport(Kanas.class) || !com.kwai.robust.PatchProxy.applyVoidTwoRefs(duration, pageRecord, evmero, Kanas.class, "56")) {
          ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
          ReportEventBuilder eventBuilder = evmero.reportEventBuilder;
          if (eventBuilder != null) {
            statPackage.appUsageStatEvent = eventBuilder.buildAppUsageStatEvent(duration, pageRecord);
            evmero.addStatPackage(statPackage, null, null, 4);
          }
        }
      }
    }
  }
}
