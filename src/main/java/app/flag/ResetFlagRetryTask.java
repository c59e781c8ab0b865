/*
 * Singleton Runnable whose run() clears flag 2 through FlagManager.resetFlag2, for anything that
 * executes a Runnable.
 */
package app.flag;

public final class ResetFlagRetryTask implements Runnable {
    public static final ResetFlagRetryTask INSTANCE = new ResetFlagRetryTask();

    @Override
    public final void run() {
        FlagManager.INSTANCE.resetFlag2(2);
    }
}
