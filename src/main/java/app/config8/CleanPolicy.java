package app.config8;

import com.google.gson.reflect.TypeToken;
import com.kwai.kxb.PlatformType;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Bundle rules the server hands out as switches: per platform a map "KdsReactMinVersion" (Vue,
 * Native) from bundle id to the lowest version allowed, and version lists such as rollback lists.
 */
public final class CleanPolicy {
    public static final Companion Companion = new Companion();

    private CleanPolicy() {
    }

    public static final class Companion {
        Companion() {
        }

        /** The lowest version of the bundle the server allows on the platform; -1 when none is set. */
        public int getMinVersion(String bundleId, PlatformType platformType) {
            String prefix;
            switch (platformType) {
                case KDS_REACT:
                    prefix = "KdsReact";
                    break;
                case KDS_VUE:
                    prefix = "KdsVue";
                    break;
                default:
                    prefix = "KdsNative";
                    break;
            }
            Map<String, Integer> versions = SwitchConfig.getInstance().getValue(prefix + "MinVersion",
                    new TypeToken<Map<String, Integer>>() {}.getType(), Collections.<String, Integer>emptyMap());
            Integer version = versions.get(bundleId);
            return version == null ? -1 : version;
        }

        /** The switch under key read as type; defaultValue when unset. */
        public <T> T getSwitchValue(String key, Class<T> type, T defaultValue) {
            return SwitchConfig.getInstance().getValue(key, type, defaultValue);
        }

        /** The JSON switch under key read as the generic type; defaultValue when unset. */
        public <T> T getJsonConfig(String key, java.lang.reflect.Type type, T defaultValue) {
            return SwitchConfig.getInstance().getValue(key, type, defaultValue);
        }

        /** The integer list switch under key; empty when unset. */
        public List<Integer> getIntList(String key) {
            return SwitchConfig.getInstance().getValue(key, new TypeToken<List<Integer>>() {}.getType(),
                    Collections.<Integer>emptyList());
        }
    }
}
