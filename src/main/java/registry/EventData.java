package registry;

/**
 * The popup registry of the app: the dialog and bubble priority options loaded from config, and
 * the record of showing popups (config) that the popup library is given at start-up.
 */
public class EventData {

    /** Dialog options per config key. */
    public final Object dialogCache;
    /** Bubble options per config key. */
    public final Object bubbleCache;

    public final RuntimeConfig config = new RuntimeConfig();

    public EventData(Object dialogCache, Object bubbleCache) {
        this.dialogCache = dialogCache;
        this.bubbleCache = bubbleCache;
    }

    public RuntimeConfig getConfig() {
        return config;
    }
}
