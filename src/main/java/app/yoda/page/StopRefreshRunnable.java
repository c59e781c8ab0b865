/*
 * Delayed task from RefreshListener that hides the refresh spinner; that listener exists only once
 * initRefresh found the layout.
 */
package app.yoda.page;

public final class StopRefreshRunnable implements Runnable {
    public final DefaultPageActionManager owner;

    public StopRefreshRunnable(DefaultPageActionManager DefaultPageActionManager) {
        this.owner = DefaultPageActionManager;
    }

    @Override
    public final void run() {
        this.owner.swipeRefresh.setRefreshing(false);
    }
}
