/*
 * Drives a repeating heartbeat while the app is in the foreground of its main process.
 * scheduleHeartBeat posts a what-3 message to handler, delayed by the interval and carrying it as
 * a Long. StatHandler answers that message by taking a snapshot and calling scheduleHeartBeat
 * again, so the chain stops once checkEnableHeartBeat turns false. reportHeartBeat turns the time
 * since the later mark, plus the SnapshotStore heartbeat duration, into a report for the
 * OnReportListener. getReportInterval and isHeartBeatEnabled throw IllegalStateException until
 * initialized is true, and so does every scheduling method that calls them.
 */
package com.kwai.kanas.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.kwai.kanas.LifecycleCallbacks;

import app.AppContext;

import com.velbeno.utility.SystemUtil;

import app.evmero.report.ReportEventBuilder;
import evmero.storage.SnapshotStore;

/**
 * 统计APP打点上报的心跳间隔
 */
public final class HeartBeatHelper {

  public Context context;
  public LifecycleCallbacks lifecycleCallbacks;

  public volatile boolean heartBeatEnabled;
  public volatile long heartBeatInterval;
  /**
   * Counts reports since the last start with startFromFirst. reportHeartBeat increments it before
   * passing it on, so the first report carries 1.
   */
  public volatile int heartBeatCount = 0;

  public volatile boolean initialized = false;
  public long firstInterval;

  public io.reactivex.disposables.Disposable snapshotDisposable;

  public volatile long lastReportTime = -1;
  public volatile long lastSnapshotTime = -1;

  public Handler handler;

  public OnReportListener appUsageHelper;

  public ReportEventBuilder statEventFactory;

  public static class HeartBeatHelperHolder {
    public static final HeartBeatHelper instance = new HeartBeatHelper();
  }

  public static HeartBeatHelper getInstance() {
    Object result = com.kwai.robust.PatchProxy.apply(null,null, HeartBeatHelper.class,"1");
    if (result != com.kwai.robust.PatchProxyResult.class) return (HeartBeatHelper) result;

    return HeartBeatHelper.HeartBeatHelperHolder.instance;
  }

  public interface OnReportListener {

    void onReport(int heartBeatCount, long nowTime, long duration);
  }

  /**
   * Callers that go through checkEnableHeartBeat inherit this exception when the helper is not
   * initialized.
   */
  public long getReportInterval() {
    Object result = com.kwai.robust.PatchProxy.apply(null,this, HeartBeatHelper.class,"12");
    if (result != com.kwai.robust.PatchProxyResult.class) return ((Number) result).longValue();

    if (!initialized) {
      throw new IllegalStateException();
    }
    return heartBeatInterval;
  }

  public boolean isHeartBeatEnabled() {
    Object result = com.kwai.robust.PatchProxy.apply(null,this, HeartBeatHelper.class,"11");
    if (result != com.kwai.robust.PatchProxyResult.class) return (Boolean) result;

    if (!initialized) {
      throw new IllegalStateException();
    }
    // An unset interval is 0, so heartbeats stay off until setHeartBeatInterval stores at least
    // 1000.
    return heartBeatEnabled && getReportInterval() > 0;
  }

  public final synchronized void stopScheduleSnapshot() {
    if (com.kwai.robust.PatchProxy.applyVoid(null, this, HeartBeatHelper.class, "9")) return;

    if (null != snapshotDisposable && !snapshotDisposable.isDisposed()) {
      AppContext.INSTANCE.getLogger().d("Kanas-HeartBeatHelper", "stopScheduleSnapshot");
      snapshotDisposable.dispose();
    }
    snapshotDisposable = null;
  }

  public boolean checkEnableHeartBeat() {
    Object result = com.kwai.robust.PatchProxy.apply(null,this, HeartBeatHelper.class,"14");
    if (result != com.kwai.robust.PatchProxyResult.class) return (Boolean) result;

    // Short-circuits: foreground is read only when heartbeats are enabled, and the process is
    // checked only when foreground.
    boolean isHeartBeatEnabled = isHeartBeatEnabled();
    boolean isForeground = false;
    boolean isMainProcess = false;
    if (isHeartBeatEnabled) {
      isForeground = lifecycleCallbacks.isForeground();
      if (isForeground) {
        isMainProcess = SystemUtil.isMainProcess(context);
      }
    }
    boolean enable = isHeartBeatEnabled && isForeground && isMainProcess;
    AppContext.INSTANCE.getLogger().d("Kanas-HeartBeatHelper", "checkEnableHeartBeat "
            + ", isHeartBeatEnabled: " + isHeartBeatEnabled + ", isForeground: " + isForeground
            + ", isMainProcess: " + isMainProcess);
    return enable;
  }

  public final void scheduleHeartBeat(long reportInterval) {
    if (com.kwai.robust.PatchProxy.isSupport(HeartBeatHelper.class) && com.kwai.robust.PatchProxy.applyVoidOneRefs(reportInterval, this, HeartBeatHelper.class, "5")) return;
    if (!checkEnableHeartBeat()) {
      return;
    }

    if (reportInterval <= 0) {
      return;
    }
    // The interval travels as a boxed Long in msg.obj, which StatHandler casts back.
    Message msg = Message.obtain();
    msg.what = 3;
    msg.obj = reportInterval;
    handler.sendMessageDelayed(msg, reportInterval);
  }

  /**
   * Floors the interval at 1000 ms and pulls firstInterval down to it: ms 200 gives 1000, and a
   * firstInterval of 5000 becomes 1000. A pending message keeps its old delay.
   */
  public final void setHeartBeatInterval(final long ms) {
    if (com.kwai.robust.PatchProxy.isSupport(HeartBeatHelper.class) && com.kwai.robust.PatchProxy.applyVoidOneRefs(ms, this, HeartBeatHelper.class, "2")) return;
    heartBeatInterval = Math.max(1000, ms);
    if (heartBeatInterval < firstInterval) {
      firstInterval = Math.max(1000, Math.min(heartBeatInterval, firstInterval));
    }
  }

  public final void reportHeartBeat(final long endTime, final long reportInterval) {
    if (com.kwai.robust.PatchProxy.isSupport(HeartBeatHelper.class) && com.kwai.robust.PatchProxy.applyVoidTwoRefs(endTime, reportInterval, this, HeartBeatHelper.class, "6")) return;
    final long savedDuration = SnapshotStore.get().getHeartBeatSnapshotDuration();
    // Example: marks 20000 and 25000, saved 5000 and endTime 30000 give 30000 - 25000 + 5000 =
    // 10000.
    final long duration = endTime - Math.max(lastSnapshotTime, lastReportTime) + savedDuration;
    // The marks move and the store resets before the listener is called, so each span is reported
    // once.
    lastReportTime = endTime;
    lastSnapshotTime = endTime;
    SnapshotStore.get().resetHeartBeatDuration();
    AppContext.INSTANCE.getLogger().d("Kanas-HeartBeatHelper", "report duration: " + duration + "， savedDuration: " + savedDuration
            + "， mLastReportTime: " + lastReportTime + "， mLastSnapshotTime: " + lastSnapshotTime);
    if (duration > 0) {
      appUsageHelper.onReport(++heartBeatCount, reportInterval, duration);
    }
  }

  public final void startHeartBeat(final long reportInterval, final boolean startFromFirst) {
    if (com.kwai.robust.PatchProxy.isSupport(HeartBeatHelper.class) && com.kwai.robust.PatchProxy.applyVoidTwoRefs(reportInterval, startFromFirst, this, HeartBeatHelper.class, "3")) return;
    if (!checkEnableHeartBeat()) {
      AppContext.INSTANCE.getLogger().i("Kanas-HeartBeatHelper", "cannot startHeartBeat, checkEnableHeartBeat false");
      return;
    }
    if (startFromFirst) {
      heartBeatCount = 0;
    }
    // A pending what-3 message means a chain is already running, so starting again does not add a
    // second chain.
    if (!handler.hasMessages(3) && reportInterval > 0) {
      long startInterval = reportInterval;

      scheduleHeartBeat(startInterval);
    } else {
      AppContext.INSTANCE.getLogger().i("Kanas-HeartBeatHelper", "cannot startHeartBeat， hasMessages: " + handler.hasMessages(3) + "， reportInterval: " + reportInterval);
    }

  }
}
