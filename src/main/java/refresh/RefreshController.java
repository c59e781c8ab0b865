package refresh;

import androidx.annotation.NonNull;

/** Starts the refresh of a list and tells its callbacks how it goes. */
public interface RefreshController {
    boolean isRefreshing();

    /** Starts a refresh; false when none started (one runs already or the list refused). */
    boolean startRefresh(boolean skipIdleTask);

    void addRefreshCallback(@NonNull RefreshCallback callback);

    void removeRefreshCallback(@NonNull RefreshCallback callback);
}
