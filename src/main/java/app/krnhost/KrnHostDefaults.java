package app.krnhost;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import appenv.AppEnv;

/**
 * The answers a KRN host gives when it has none of its own: the app's package as host name, the
 * default launch timeout, and page params kept per host.
 */
public final class KrnHostDefaults {
    /** How long a KRN page may take to launch, in milliseconds. */
    public static final int DEFAULT_LAUNCH_TIMEOUT_MS = 10_000;

    private static final Map<KrnHost, Map<String, String>> PAGE_PARAMS = new ConcurrentHashMap<>();

    private KrnHostDefaults() {
    }

    public static String getDefaultHostName(KrnHost host) {
        return AppEnv.getContext() != null ? AppEnv.getContext().getPackageName() : "";
    }

    public static int getDefaultLaunchTimeout(KrnHost host) {
        return DEFAULT_LAUNCH_TIMEOUT_MS;
    }

    public static void setDefaultParam(KrnHost host, String key, String value) {
        Map<String, String> params = PAGE_PARAMS.computeIfAbsent(host, h -> new ConcurrentHashMap<>());
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public static String getPageParam(KrnHost host, String key) {
        Map<String, String> params = PAGE_PARAMS.get(host);
        return params != null ? params.get(key) : null;
    }
}
