package com.kwai.kanas.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.kwai.kanas.Kanas;

import evmero.storage.DbLogStorage;
import evmero.storage.SnapshotStore;
import stat.evmero.AppUsageSnapshotTask;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class AppUsageStatHelperTest {

    @Test
    public void snapshotTimeIsSavedAndAddedToTheNextReport() {
        DbLogStorage storage = Kanas.get().getLogService().getLogStorage();
        storage.clearAll();
        AppUsageStatHelper helper = AppUsageStatHelper.getInstance();
        helper.lastReportTime = SystemClock.elapsedRealtime();
        helper.lastSnapshotTime = helper.lastReportTime;

        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        new AppUsageSnapshotTask(helper).accept(0L);
        assertEquals(5000L, SnapshotStore.get().getAppUsageSnapshotDuration());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        ShadowLog.clear();
        helper.reportNow(SystemClock.elapsedRealtime());

        assertEquals(0L, SnapshotStore.get().getAppUsageSnapshotDuration());
        assertEquals(1, storage.getPendingEvents(10).length);
        List<ShadowLog.LogItem> stats = ShadowLog.getLogsForTag("Kanas");
        assertTrue(stats.get(0).msg, stats.get(0).msg.contains("\"appUseDuration\":8000"));
    }
}
