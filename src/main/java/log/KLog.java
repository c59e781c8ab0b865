package log;

import app.krn2.KrnApiModule;

/** Log of the KRN pages (tabs, containers); it writes through the KRN API logger. */
public final class KLog {
    public static final KLog INSTANCE = new KLog();

    private KLog() {
    }

    public void info(String tag, String msg) {
        KrnApiModule.INSTANCE.info(tag, msg);
    }

    public void error(String tag, String msg, Throwable throwable) {
        KrnApiModule.INSTANCE.logError(tag, msg, throwable);
    }
}
