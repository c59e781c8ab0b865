package config;

/** Tracing of bridge and script calls: on in debug builds. */
public final class TraceConfig {

    public static boolean enabled = GlobalConfig.DEBUG;

    private TraceConfig() {
    }
}
