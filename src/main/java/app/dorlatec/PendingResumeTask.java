/*
 * Runnable that runs a deferred resume on its owner only if pendingResume is still set, clearing
 * the flag first so duplicate posts resume once.
 */
package app.dorlatec;

public final class PendingResumeTask implements Runnable {
    public final PluginLoaderContext owner;

    public PendingResumeTask(PluginLoaderContext owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PluginLoaderContext owner = this.owner;
        if (owner.pendingResume) {
            owner.pendingResume = false;
            owner.performResume();
        }
    }
}
