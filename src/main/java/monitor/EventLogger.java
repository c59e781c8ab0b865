package monitor;

/** Where the performance monitors send their custom events. */
public interface EventLogger {
    void logCustomEvent(String key, String value, boolean realTime);

    /** Default arguments of logCustomEvent: bit 4 of the mask leaves realTime off. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void logCustomEvent$default(EventLogger logger, String key, String value, boolean realTime, int mask, Object marker) {
            logger.logCustomEvent(key, value, (mask & 4) != 0 ? false : realTime);
        }
    }
}
