package com.kwai.kanas.helper;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import com.kuaishou.client.log.packages.nano.ClientLog.ReportEvent;
import com.kwai.kanas.Kanas;

import evmero.storage.DbLogStorage;
import evmero.storage.SnapshotStore;
import stat.evmero.AppUsageSnapshotTask;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        helper.reportNow(SystemClock.elapsedRealtime());

        assertEquals(0L, SnapshotStore.get().getAppUsageSnapshotDuration());
        // Other work of the app start may store its own events meanwhile.
        ReportEvent usage = null;
        for (ReportEvent event : storage.getPendingEvents(100)) {
            usage = event.statPackage != null && event.statPackage.appUsageStatEvent != null ? event : usage;
        }
        assertEquals(8000L, usage.statPackage.appUsageStatEvent.appUseDuration);
    }
}
