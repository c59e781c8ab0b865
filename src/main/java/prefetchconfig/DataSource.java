package prefetchconfig;

import java.util.List;

import prefetchdata.PrefetchData;

/** The feed the prefetcher reads its items from, in feed order. */
public interface DataSource {
    List<PrefetchData> getItems();
}
