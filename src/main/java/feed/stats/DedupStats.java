/*
 * Accumulates per-page statistics: every record call counts one page, adds the size of models to
 * the duplicate feed count, counts a duplicate page when models is non-empty, and keeps the
 * models. snapshot copies the totals into a FeedStatsReport and then resets them, so each report
 * covers the calls since the previous snapshot or clear.
 */
package feed.stats;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import statsreport.FeedStatsReport;

public class DedupStats implements StatsCollector {

    public int pageCount;
    public int duplicateFeedCount;
    public final List<Object> feeds = new ArrayList<>();
    public int duplicatePageCount;

    public DedupStats() {
    }

    @Override
    public void clear() {
        if (PatchProxy.applyVoid(null, this, DedupStats.class, "1")) {
            return;
        }

        pageCount = 0;
        duplicateFeedCount = 0;
        duplicatePageCount = 0;
        feeds.clear();
    }

    @Override
    public FeedStatsReport snapshot() {
        Object result = PatchProxy.apply(null, this, DedupStats.class, "3");
        if (result != PatchProxyResult.class) {
            return (FeedStatsReport) result;
        }

        FeedStatsReport stats = new FeedStatsReport();
        stats.mPageCount = pageCount;
        stats.mDuplicateFeedCount = duplicateFeedCount;
        stats.mDuplicatePageCount = duplicatePageCount;
        // The list is copied because the clear on the next line empties feeds; without the copy
        // the report would hold an empty list.
        stats.mDuplicateFeeds = new ArrayList<>(feeds);
        clear();
        return stats;
    }

    @Override
    public void record(@NonNull List<Object> models, @NonNull List<BaseFeed> feedList) {
        if (PatchProxy.applyVoidTwoRefs(models, feedList, this, DedupStats.class, "2")) {
            return;
        }

        pageCount += 1;
        duplicateFeedCount += models.size();
        duplicatePageCount += models.size() > 0 ? 1 : 0;
        feeds.addAll(models);
    }
}
