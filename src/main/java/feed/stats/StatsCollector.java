/*
 * Common interface for page statistics: record each loaded page, take a report, or reset the
 * totals.
 */
package feed.stats;

import com.kwai.framework.model.feed.BaseFeed;

import java.util.List;

import androidx.annotation.NonNull;

import statsreport.FeedStatsReport;

public interface StatsCollector {

    void clear();

    FeedStatsReport snapshot();

    void record(@NonNull List<Object> models, @NonNull List<BaseFeed> feedList);
}
