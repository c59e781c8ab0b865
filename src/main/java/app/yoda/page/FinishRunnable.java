/*
 * Runnable posted by closePage. It restores the status bar and then finishes the activity,
 * whatever the web history holds.
 */
package app.yoda.page;

public final class FinishRunnable implements Runnable {
    public final DefaultPageActionManager owner;

    public FinishRunnable(DefaultPageActionManager DefaultPageActionManager) {
        this.owner = DefaultPageActionManager;
    }

    @Override
    public final void run() {
        this.owner.restoreStatusBar();
        this.owner.activity.finish();
    }
}
