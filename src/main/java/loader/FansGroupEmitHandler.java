package loader;

/** A refreshable list: refreshes on request and tells the registered refresh views of its first-page loads. */
public interface FansGroupEmitHandler {
    /** Starts a refresh; force runs it even while refresh is disabled. True when a refresh started. */
    boolean refresh(boolean force);

    void addCallback(MapHostView view);

    void removeCallback(MapHostView view);

    boolean isRefreshEnabled();
}
