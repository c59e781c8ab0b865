package metrics;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

/**
 * Queries over the event logger's recorded signals and stats.
 */
public interface SelectObservableProvider {
    /** The recorded signals of one kind (such as "SEARCH"), the latest count of them. */
    List<Map<String, Object>> mapSignals(String kind, int count);

    List<Map<String, JsonElement>> queryStats(long since, int count);
}
