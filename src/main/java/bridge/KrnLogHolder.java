package bridge;

import java.util.Arrays;

import log.KLog;

/** The log of the React Native container's bridges, written to the KRN log. */
public final class KrnLogHolder {
    public static final Logger logger = new Logger();

    private KrnLogHolder() {
    }

    public static final class Logger {
        public void info(String tag, String msg, Object... values) {
            KLog.INSTANCE.info(tag, values.length == 0 ? msg : msg + " " + Arrays.toString(values));
        }

        public void error(String tag, String msg, Throwable throwable) {
            KLog.INSTANCE.error(tag, msg, throwable);
        }
    }
}
