package tkplugin;

/** When the script engine's loading steps ended. */
public final class TKLoadTimeRecorder {
    private static final TKLoadTimeRecorder INSTANCE = new TKLoadTimeRecorder();

    public volatile long v8LoadEndTime;

    public static TKLoadTimeRecorder getInstance() {
        return INSTANCE;
    }
}
