package statsreport;

import java.util.List;

/** Totals of one statistics snapshot of loaded feed pages (see feed.stats.StatsCollector). */
public class FeedStatsReport {
    public int mPageCount;
    public int mFeedCount;
    public int mDuplicateFeedCount;
    public int mDuplicatePageCount;
    public List<Object> mDuplicateFeeds;
}
