package monitor.pagecost;

import android.content.Context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.FrameMetrics;

import com.kwai.component.perflog.monitor.JunkData;
import com.kwai.component.perflog.monitor.StageItem;

import app.perf.monitor.FpsJunkMonitor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.FrameMetricsBuilder;

@RunWith(RobolectricTestRunner.class)
public class PageCostTrackerTest {

    private static FrameMetrics frame(long millis) throws Exception {
        return new FrameMetricsBuilder().setMetric(FrameMetrics.DRAW_DURATION, millis * 1_000_000L).build();
    }

    @Test
    public void logSwitchFollowsTheServerSwitch() {
        PageCostTracker tracker = new PageCostTracker("home", null);
        assertTrue(PageCostTracker.DEFAULT.enabled);
        assertFalse(tracker.logEnabledSwitch.get());
        RuntimeEnvironment.getApplication().getSharedPreferences("switch_config", Context.MODE_PRIVATE).edit()
                .putString("enablePageCostSuccessLog", "true").commit();
        assertTrue(tracker.logEnabledSwitch.get());
    }

    @Test
    public void slowFramesCountAsJankOrFrozenWithTheStagesTheyOverlap() throws Exception {
        PageCostTracker tracker = new PageCostTracker("home", null);
        FpsJunkMonitor monitor = tracker.reporter;
        SystemClock.setCurrentTimeMillis(10_000);
        long now = SystemClock.elapsedRealtime();
        tracker.collector.startedStages.put("bind", new StageItem("bind", now - 50, 40));
        tracker.collector.startedStages.put("old", new StageItem("old", now - 500, 100));
        monitor.frameMetricsListener.onFrameMetricsAvailable(null, frame(60), 0);
        monitor.frameMetricsListener.onFrameMetricsAvailable(null, frame(100), 0);
        assertEquals(1, monitor.jankCount);
        JunkData junk = monitor.junkDataList.get(0);
        assertEquals(100, junk.cost);
        assertEquals(1, junk.detailStage.stages.size());
        assertEquals(40, junk.detailStage.duration);

        SystemClock.setCurrentTimeMillis(20_000);
        monitor.frameMetricsListener.onFrameMetricsAvailable(null, frame(130), 0);
        assertEquals(1, monitor.frozenCount);
        assertEquals(130, monitor.frozenDuration);
    }
}
