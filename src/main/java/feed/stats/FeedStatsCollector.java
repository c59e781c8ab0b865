/*
 * Holds three StatsCollector variants side by side, plus a PageStatsRecord shared through
 * DefaultPageStatsRecord.records under cacheKey. The constructor lets PatchProxy supply the record
 * first; otherwise it reuses the record already stored for the key or makes a new one.
 */
package feed.stats;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.misc2.Filter;

import statsrecord.DefaultPageStatsRecord;
import statsrecord.PageStatsRecord;

public class FeedStatsCollector {

    public final StatsCollector fullStats = new FullStats();
    public final StatsCollector plainStats = new PageStats();
    public final StatsCollector minimalStats = new DedupStats();
    public final Filter<BaseFeed> listener;
    public final PageStatsRecord statsCache;
    public final String cacheKey;

    public FeedStatsCollector(String key, boolean enableCache, Filter<BaseFeed> listener) {
        super();
        cacheKey = key;
        // Reuse the record cached for this key, or start a new one
        Object cached = PatchProxy.applyTwoRefs(key, null, null, DefaultPageStatsRecord.class, "2");
        PageStatsRecord record;
        if (cached != PatchProxyResult.class) {
            record = (PageStatsRecord) cached;
        } else {
            record = DefaultPageStatsRecord.records.get(key);
            if (record == null) {
                record = new DefaultPageStatsRecord();
            }
        }
        statsCache = record;
        // Only with enableCache is the record put into the shared map, so an uncached collector
        // with a new key keeps a private record, while later collectors with the same key share a
        // stored one.
        if (enableCache && !PatchProxy.applyVoidTwoRefs(key, statsCache, null, DefaultPageStatsRecord.class, "3")) {
            DefaultPageStatsRecord.records.put(key, statsCache);
        }
        this.listener = listener;
    }

}
