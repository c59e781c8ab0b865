package config;

/** Config values of web pages by group (null for the top level) and key. */
public interface ConfigProvider {

    long getLong(String group, String key, long defaultValue);

    /** Calls with default arguments: bit 1 of mask leaves the group out (null). */
    final class Defaults {
        private Defaults() {
        }

        public static long getLong(ConfigProvider provider, String group, String key, long defaultValue, int mask, Object marker) {
            return provider.getLong((mask & 1) != 0 ? null : group, key, defaultValue);
        }
    }
}
