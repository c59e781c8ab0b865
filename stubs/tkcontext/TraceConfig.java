package tkcontext;

/** Stand-in for the script engine's trace switch (engine not in this build). */
public final class TraceConfig {
    public static volatile boolean traceEnabled;

    private TraceConfig() {
    }
}
