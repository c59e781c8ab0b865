package app.config8;

/** The log of the script-bundle framework. */
public interface KxbLog {
    void log(String message, Throwable throwable);

    /** The framework's current log. */
    static KxbLog logger() {
        return config.Logs.getLogger();
    }

    default void d(String message) {
        log(message, null);
    }

    default void w(String message, Throwable throwable) {
        log(message, throwable);
    }

    default void e(String message) {
        log(message, null);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Defaults bridge of log: bit 2 of mask leaves the throwable out. */
        public static void log$default(KxbLog log, String message, Throwable throwable, int mask, Object marker) {
            log.log(message, (mask & 2) != 0 ? null : throwable);
        }

        /** Defaults bridge of debug, logged like log: bit 2 of mask leaves the throwable out. */
        public static void debug$default(KxbLog log, String message, Throwable throwable, int mask, Object marker) {
            log$default(log, message, throwable, mask, marker);
        }

        /** Defaults bridge of warn, logged like log: bit 2 of mask leaves the throwable out. */
        public static void warn$default(KxbLog log, String message, Throwable throwable, int mask, Object marker) {
            log$default(log, message, throwable, mask, marker);
        }

        /** Defaults bridge of info, logged like log: bit 2 of mask leaves the throwable out. */
        public static void info$default(KxbLog log, String message, Throwable throwable, int mask, Object marker) {
            log$default(log, message, throwable, mask, marker);
        }
    }
}
