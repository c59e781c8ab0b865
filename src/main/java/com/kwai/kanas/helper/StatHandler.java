/*
 * Runs heartbeat ticks on the given looper. Each what-3 message hands a snapshot to
 * CommonUtils.execute and then asks HeartBeatHelper to schedule the next tick.
 */
package com.kwai.kanas.helper;

import stat.evmero.SnapshotRunnable;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import util.CommonUtils;

public class StatHandler extends Handler {

  public final HeartBeatHelper heartBeatHelper;

  public StatHandler(HeartBeatHelper heartBeatHelper, Looper mainLooper) {
    super(mainLooper);
    this.heartBeatHelper = heartBeatHelper;
  }

  @Override
  public void handleMessage(final Message msg) {
    if (com.kwai.robust.PatchProxy.applyVoidOneRefs(msg, this, StatHandler.class, "1")) {
      return;
    }

    long reportInterval = 0;
    switch (msg.what) {
      // 3: 心跳消息
      case 3: {
        // Stamped on receipt, before the handoff, with elapsedRealtime, which keeps counting
        // through deep sleep.
        final long snapshotTimeStamp = SystemClock.elapsedRealtime();
        reportInterval = (Long) msg.obj;
        final long finalReportInterval = reportInterval;
        CommonUtils.execute(new SnapshotRunnable(this, snapshotTimeStamp, finalReportInterval));
        // Uses the current interval rather than the one in the message, so a changed interval
        // applies from the next tick.
        heartBeatHelper.scheduleHeartBeat(heartBeatHelper.getReportInterval());
        break;
      }
    }

    super.handleMessage(msg);
  }
}
