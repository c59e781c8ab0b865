package app.config8;

/** The host's event log and switches as the script-bundle framework uses them. */
public interface AppSettings {
    void logEvent(String key, String value, boolean realtime);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Defaults bridge of logEvent: bit 4 of mask means not realtime. */
        public static void logEvent$default(AppSettings settings, String key, String value, boolean realtime, int mask, Object marker) {
            settings.logEvent(key, value, (mask & 4) == 0 && realtime);
        }
    }
}
