/*
 * Tallies duplicate feeds per page without total feed counts. Only pages whose models list is
 * non-empty are counted, so pageCount here matches what the other collectors call the duplicate
 * page count. snapshot reports the totals and resets them.
 */
package feed.stats;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import statsreport.FeedStatsReport;

public class PageStats implements StatsCollector {

    public int pageCount;
    public int duplicateFeedCount;
    public final List<Object> feeds = new ArrayList<>();


    public PageStats() {
    }

    @Override
    public void clear() {
        if (PatchProxy.applyVoid(null, this, PageStats.class, "1")) {
            return;
        }

        pageCount = 0;
        duplicateFeedCount = 0;
        feeds.clear();
    }

    @Override
    public FeedStatsReport snapshot() {
        Object result = PatchProxy.apply(null, this, PageStats.class, "3");
        if (result != PatchProxyResult.class) {
            return (FeedStatsReport) result;
        }

        FeedStatsReport stats = new FeedStatsReport();
        stats.mPageCount = pageCount;
        stats.mDuplicateFeedCount = duplicateFeedCount;
        // Copied first because clear empties feeds.
        stats.mDuplicateFeeds = new ArrayList<>(feeds);
        clear();
        return stats;
    }

    @Override
    public void record(@NonNull List<Object> models, @NonNull List<BaseFeed> feedList) {
        if (PatchProxy.applyVoidTwoRefs(models, feedList, this, PageStats.class, "2")) {
            return;
        }

        // Example: records with 3, 0 and 1 models give pageCount 2 and duplicateFeedCount 4; the
        // page with no models is not counted.
        pageCount += models.size() > 0 ? 1 : 0;
        duplicateFeedCount += models.size();
        feeds.addAll(models);
    }
}
