/*
 * Gives the refresh animation delegate a way to start a refresh on the dynamic refresh view it
 * wraps.
 */
package app.refresh;

import com.kwai.library.widget.refresh.KwaiDynamicRefreshView;
import com.kwai.library.widget.refresh.KwaiRefreshView;

import dynamicrefresh.RefreshTrigger;

public final class DynamicRefreshTrigger implements RefreshTrigger {
    public final KwaiDynamicRefreshView refreshView;

    public DynamicRefreshTrigger(KwaiDynamicRefreshView refreshView) {
        this.refreshView = refreshView;
    }

    @Override
    public void startRefresh() {
        KwaiRefreshView view = refreshView;
        // The flag is set before setRefreshing, so it is already true while that call runs.
        view.pendingRefresh = true;
        view.setRefreshing(true);
    }
}
