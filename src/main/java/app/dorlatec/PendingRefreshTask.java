/*
 * Runnable that runs a deferred refresh on its owner only if pendingRefresh is still set, clearing
 * the flag first so duplicate posts refresh once.
 */
package app.dorlatec;

public final class PendingRefreshTask implements Runnable {
    public final PluginLoaderContext owner;

    public PendingRefreshTask(PluginLoaderContext owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PluginLoaderContext owner = this.owner;
        if (owner.pendingRefresh) {
            owner.pendingRefresh = false;
            owner.performRefresh();
        }
    }
}
