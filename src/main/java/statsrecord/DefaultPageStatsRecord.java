package statsrecord;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The plain page statistics record; records kept for reuse are stored per key in {@link #records}. */
public class DefaultPageStatsRecord implements PageStatsRecord {
    public static final Map<String, PageStatsRecord> records = new ConcurrentHashMap<>();
}
