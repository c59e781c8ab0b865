package kgi;

/** Whether the engine is loaded and running. */
public final class KgiEngineState {
    public static final KgiEngineState INSTANCE = new KgiEngineState();

    public volatile boolean enabled;

    private KgiEngineState() {
    }

    public boolean isEnabled() {
        return enabled;
    }
}
