/*
 * Runnable that runs LogCleaner.cleanOldLogs for one cleaner and passes any exception it throws to
 * CrashLogger.
 */
package app.log3;

public final class LogCleanTask implements Runnable {

    public final LogCleaner lc;

    public LogCleanTask(LogCleaner lc) {
        this.lc = lc;
    }

    @Override
    public final void run() {
        try {
            LogCleaner.cleanOldLogs(lc);
        } catch (Exception e) {
            CrashLogger.logException(e);
        }
    }
}
