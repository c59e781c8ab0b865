package dynamicrefresh;

/** Starts a refresh on behalf of a refresh header's animation delegate. */
public interface RefreshTrigger {
    void startRefresh();
}
