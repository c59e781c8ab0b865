/*
 * Singleton Runnable whose run() resets flag 2 through FlagManager.resetFlag2.
 */
package app.flag;

public final class ResetFlagTask implements Runnable {
    public static final ResetFlagTask INSTANCE = new ResetFlagTask();

    @Override
    public final void run() {
        FlagManager.INSTANCE.resetFlag2(2);
    }
}
