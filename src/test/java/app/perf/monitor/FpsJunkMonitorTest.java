package app.perf.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.FrameMetrics;

import com.kwai.component.perflog.monitor.JunkData;
import com.kwai.component.perflog.monitor.StageItem;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.FrameMetricsBuilder;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class FpsJunkMonitorTest {

    private static FrameMetrics frame(long millis) throws Exception {
        return new FrameMetricsBuilder().setMetric(FrameMetrics.DRAW_DURATION, millis * 1_000_000L).build();
    }

    @Test
    public void slowFramesCountAsJankOrFrozenWithTheStagesAroundThem() throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        long now = SystemClock.elapsedRealtime();
        StageRecorder recorder = new StageRecorder();
        recorder.startedStages.put("load", new StageItem("load", now - 50, 40));
        recorder.startedStages.put("old", new StageItem("old", now - 500, 10));
        recorder.finishedStages.put("render", new StageItem("render", now - 20, 5));
        FpsJunkMonitor monitor = new FpsJunkMonitor(recorder);

        monitor.frameMetricsListener.onFrameMetricsAvailable(null, frame(50), 0);
        monitor.frameMetricsListener.onFrameMetricsAvailable(null, frame(90), 0);
        ShadowSystemClock.advanceBy(Duration.ofMillis(5));
        monitor.frameMetricsListener.onFrameMetricsAvailable(null, frame(200), 0);
        ShadowSystemClock.advanceBy(Duration.ofMillis(20));
        monitor.frameMetricsListener.onFrameMetricsAvailable(null, frame(120), 0);

        assertEquals(1, monitor.jankCount);
        assertEquals(90, monitor.jankDuration);
        assertEquals(1, monitor.frozenCount);
        assertEquals(120, monitor.frozenDuration);
        JunkData first = monitor.junkDataList.get(0);
        assertEquals(Collections.singletonList(recorder.startedStages.get("load")), first.detailStage.stages);
        assertEquals(40, first.detailStage.duration);
        assertEquals(Collections.singletonList("render"), first.stageNames);
        assertNull(first.dispatches);
    }
}
