/*
 * Runnable that shows its owner only if pendingShow is still set, clearing the flag first so
 * duplicate posts call show once.
 */
package app.dorlatec;

public final class PendingShowTask implements Runnable {
    public final PluginLoaderContext owner;

    public PendingShowTask(PluginLoaderContext owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PluginLoaderContext owner = this.owner;
        if (owner.pendingShow) {
            owner.pendingShow = false;
            owner.show();
        }
    }
}
