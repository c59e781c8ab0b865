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

    /** Whether bundle loads are recorded for the stale-bundle cleaning ("kxb_enable_bundle_clean"). */
    public static final kotlin.Lazy<Boolean> enabledDelegate =
            switchValue(() -> Companion.getSwitchValue("kxb_enable_bundle_clean", Boolean.class, Boolean.FALSE));

    /** Whether each bundle update request is written to the log ("kxb_log_update_request"). */
    public static final kotlin.Lazy<Boolean> logRequestEnabledLazy =
            switchValue(() -> Companion.getSwitchValue("kxb_log_update_request", Boolean.class, Boolean.FALSE));

    /** The bundles whose update must reach the minimum version ("kxb_check_min_version_bundle_ids"). */
    public static final kotlin.Lazy<List<String>> checkMinVersionBundleIds = switchValue(() ->
            Companion.getJsonConfig("kxb_check_min_version_bundle_ids", new TypeToken<List<String>>() {}.getType(),
                    Collections.<String>emptyList()));

    /** A switch read each time its value is asked for, since the server may change it while the app runs. */
    public static <T> kotlin.Lazy<T> switchValue(java.util.function.Supplier<T> read) {
        return new kotlin.Lazy<T>() {
            @Override
            public T getValue() {
                return read.get();
            }

            @Override
            public boolean isInitialized() {
                return true;
            }
        };
    }

    /** How long an installed bundle is kept after it was last loaded, in ms; 0 when not configured. */
    public static long getDuration(String bundleId) {
        Map<String, Long> durations = Companion.getJsonConfig("kxb_bundle_keep_duration_json",
                new TypeToken<Map<String, Long>>() {}.getType(), Collections.<String, Long>emptyMap());
        Long duration = durations.get(bundleId);
        return duration == null ? 0L : duration;
    }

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

        /** Whether update requests are forbidden for now ("kxb_forbidden_update_request"). */
        public boolean shouldForbidden() {
            return getSwitchValue("kxb_forbidden_update_request", Boolean.class, Boolean.FALSE);
        }

        /** Whether a failed update of the bundle may load its installed copy ("kxb_fallback_local_bundle_ids"). */
        public boolean shouldFallbackToLocal(String bundleId) {
            List<String> ids = getJsonConfig("kxb_fallback_local_bundle_ids", new TypeToken<List<String>>() {}.getType(),
                    Collections.<String>emptyList());
            return ids.contains(bundleId) || ids.contains("*");
        }

        /** The integer list switch under key; empty when unset. */
        public List<Integer> getIntList(String key) {
            return SwitchConfig.getInstance().getValue(key, new TypeToken<List<Integer>>() {}.getType(),
                    Collections.<Integer>emptyList());
        }
    }
}
