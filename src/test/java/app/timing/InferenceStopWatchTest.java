package app.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.vimfung.luascriptcore.LuaNativeUtil;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;

public class InferenceStopWatchTest {

    @Test
    public void lapsAreTimedFromThePreviousLapAndMirroredToNative() {
        InferenceStopWatch watch = new InferenceStopWatch("task", "inf-1");
        watch.start();
        TimeRange load = watch.lap("load");
        TimeRange run = watch.stop("run");
        assertEquals(load.getEnd(), run.getStart());
        assertTrue(run.getDuration() >= 0);
        assertEquals(List.of("start", "lap:load", "stop:run"),
                LuaNativeUtil.stopWatchEvents.get("task/inf-1/TimeConsumingStatistics"));
    }

    @Test
    public void registryKeepsOneWatchARoleOnAGivenClock() {
        AtomicLong now = new AtomicLong(100);
        StopWatchRegistry registry = new StopWatchRegistry(now::get);
        try {
            registry.lap("decode", "first");
            fail();
        } catch (IllegalStateException expected) {
        }
        registry.getStopWatch("decode");
        now.set(130);
        assertEquals(new TimeRange("first", 100, 130), registry.lap("decode", "first"));
        registry.getStopWatch("decode");
        now.set(180);
        assertEquals(new TimeRange("done", 130, 180), registry.stop("decode", "done"));
    }

    @Test
    public void summaryCountsGapsInTotalButNotInBusyTime() {
        TimeSpan span = TimeSpan.Companion.summarize(Arrays.asList(new TimeRange("a", 10, 20), new TimeRange("b", 30, 50)));
        assertEquals(new TimeSpan(10, 50, 40, 30), span);
        assertEquals(new TimeSpan(0, 0, 0, 0), TimeSpan.Companion.summarize(List.of()));
    }
}
