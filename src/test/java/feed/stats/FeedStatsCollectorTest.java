package feed.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.kwai.framework.model.feed.BaseFeed;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import statsreport.FeedStatsReport;

/** Dedup statistics of profile feed pages: per-variant counts, snapshot reset, records shared per key. */
@RunWith(RobolectricTestRunner.class)
public class FeedStatsCollectorTest {

    @Test
    public void countsPagesAndDuplicatesAndSharesCachedRecords() {
        FeedStatsCollector collector = new FeedStatsCollector("profile-stats-test", true, feed -> true);
        BaseFeed a = new BaseFeed();
        BaseFeed b = new BaseFeed();
        for (StatsCollector stats : Arrays.asList(collector.fullStats, collector.plainStats, collector.minimalStats)) {
            stats.record(Arrays.asList((Object) a, b), Arrays.asList(a, b));
            stats.record(Collections.emptyList(), Collections.singletonList(a));
        }
        FeedStatsReport full = collector.fullStats.snapshot();
        assertEquals(2, full.mPageCount);
        assertEquals(3, full.mFeedCount);
        assertEquals(1, full.mDuplicatePageCount);
        assertEquals(Arrays.asList((Object) a, b), full.mDuplicateFeeds);
        assertEquals(1, collector.plainStats.snapshot().mPageCount);
        assertEquals(2, collector.minimalStats.snapshot().mPageCount);
        assertEquals(0, collector.fullStats.snapshot().mPageCount);

        assertSame(collector.statsCache, new FeedStatsCollector("profile-stats-test", false, null).statsCache);
        assertNotSame(collector.statsCache, new FeedStatsCollector("profile-stats-other", false, null).statsCache);
    }
}
