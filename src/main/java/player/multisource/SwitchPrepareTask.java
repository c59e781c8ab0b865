package player.multisource;

/** Prepares a switcher on a later main-thread turn; the switcher keeps it as pending until then. */
public final class SwitchPrepareTask implements Runnable {
    public final SourceSwitcherWrapper switcher;

    public SwitchPrepareTask(SourceSwitcherWrapper switcher) {
        this.switcher = switcher;
        switcher.pendingRunnable = this;
    }

    @Override
    public void run() {
        if (switcher.pendingRunnable == this) {
            switcher.prepareNow();
        }
    }
}
