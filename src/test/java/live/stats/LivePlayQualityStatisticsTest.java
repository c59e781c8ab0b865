package live.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;

import app.live.LiveStateHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A live-room visit records its first screen once, sums its resolution slices and reports its timings. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayQualityStatisticsTest {

    @After
    public void resetHolder() {
        LiveStateHolder.timestamps.clear();
        LiveStateHolder.lastUrl = null;
    }

    @Test
    public void firstScreenIsRecordedOnceAndReportedWithTheVisit() {
        LivePlayQualityStatistics stats = new LivePlayQualityStatistics();
        stats.liveStreamId = "stream-1";
        stats.setPageWillAppearTime(System.currentTimeMillis() - 500);
        stats.pageDidAppearTime = stats.pageWillAppearTime + 120;
        stats.onFirstScreenEnd();
        long firstScreen = stats.firstScreenTotalDuration;
        assertTrue(firstScreen >= 500);
        stats.onFirstScreenEnd();
        assertEquals(firstScreen, stats.firstScreenTotalDuration);

        ClientStat.ResolutionSlicePackage slice = new ClientStat.ResolutionSlicePackage();
        slice.portraitDuration = 3000;
        stats.resolutionSlices.add(slice);
        stats.resolutionSlices.add(slice);
        assertEquals(6000, stats.getDurations(true).portraitDuration);

        stats.reportQualityStats();
        assertEquals("120", stats.objectParams.get("page_will_appear_to_page_did_appear_duration"));
        assertEquals("stream-1", LiveStateHolder.lastUrl);
        assertEquals(java.util.Collections.singletonList(firstScreen), LiveStateHolder.timestamps);
    }
}
