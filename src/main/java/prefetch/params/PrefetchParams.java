package prefetch.params;

/** How a list prefetcher works: whether it is on, its name in the logs, and how many items from the current one it prefetches. */
public class PrefetchParams {
    public boolean enabled = true;
    public String name;
    public int prefetchCount = 3;

    public PrefetchParams(String name, int prefetchCount) {
        this.name = name;
        this.prefetchCount = prefetchCount;
    }
}
