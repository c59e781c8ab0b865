package com.kwai.kanas.helper;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import com.kuaishou.client.log.packages.nano.ClientLog.ReportEvent;
import com.kwai.kanas.Kanas;

import evmero.storage.DbLogStorage;
import stat.evmero.SnapshotRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatHelperTest {

    @Test
    public void aDueHeartBeatIsCountedAndStoredForUpload() {
        DbLogStorage storage = Kanas.get().getLogService().getLogStorage();
        storage.clearAll();
        HeartBeatHelper helper = HeartBeatHelper.getInstance();
        helper.heartBeatCount = 0;
        long now = SystemClock.elapsedRealtime();
        helper.lastReportTime = now - 60_000L;
        helper.lastSnapshotTime = now - 60_000L;
        StatHandler handler = (StatHandler) helper.handler;

        new SnapshotRunnable(handler, now, helper.getReportInterval()).run();

        assertEquals(1, helper.heartBeatCount);
        assertEquals(now, helper.lastReportTime);
        // Other work of the app start may store its own events meanwhile.
        ReportEvent heartBeat = null;
        for (ReportEvent event : storage.getPendingEvents(100)) {
            heartBeat = event.statPackage != null && event.statPackage.heartBeatEvent != null ? event : heartBeat;
        }
        assertEquals(1, heartBeat.statPackage.heartBeatEvent.seq);
        assertEquals(60_000, heartBeat.statPackage.heartBeatEvent.appUseDuration);
    }
}
