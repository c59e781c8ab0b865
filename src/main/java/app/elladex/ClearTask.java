/*
 * Runnable that empties a recorder's phases, page loads and text log once buildLogJson has
 * serialized them; buildLogJson posts it to DelayedTasks.
 */
package app.elladex;

// Clears the recorded launch data once the log has been built.
public final class ClearTask implements Runnable {
    public final EllaDexInfoRecorderImpl recorder;

    public ClearTask(EllaDexInfoRecorderImpl recorder) {
        this.recorder = recorder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EllaDexInfoRecorderImpl ellaDexInfoRecorderImpl = this.recorder;
        ellaDexInfoRecorderImpl.launchPhases.clear();
        ellaDexInfoRecorderImpl.finishedPageLoads.clear();
        ellaDexInfoRecorderImpl.pageLoads.clear();
        // Empties the shared final builder in place rather than replacing it.
        StringBuilder sbDelete = ellaDexInfoRecorderImpl.logBuilder;
        sbDelete.delete(0, sbDelete.length());
    }
}
