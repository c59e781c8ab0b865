/*
 * Pull-to-refresh handler installed by initRefresh. It dispatches the page pull-down event, then
 * schedules the spinner to stop.
 */
package app.yoda.page;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.MainThreadHandler;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DefaultPageActionManager owner;

    public RefreshListener(DefaultPageActionManager DefaultPageActionManager) {
        this.owner = DefaultPageActionManager;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.owner.notifyPullDownToRefresh();
        // The spinner stops after 5000 ms, unless onPageEvent first removes this post through the
        // shared lock token.
        MainThreadHandler.postDelayed(new StopRefreshRunnable(this.owner), this.owner.lock, 5000L);
    }
}
