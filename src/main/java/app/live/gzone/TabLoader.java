/*
 * Interface for a loader that accepts result callbacks, starts loads with a reload flag, records
 * its enabled state, status and index, and reports whether it is loading.
 */
package app.live.gzone;

public interface TabLoader {
    void addCallback(TabResultCallback callback);
    void requestLoad(TabResultCallback callback, boolean reload);
    void setTabState(boolean enabled, int status);
    void setIndex(int index);

    boolean isLoading();
}
