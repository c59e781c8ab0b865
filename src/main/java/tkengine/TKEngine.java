/*
 * A single shared instance holds a volatile enabled flag, so a write from any thread reaches every
 * reader.
 */
package tkengine;

/** The script engine's runtime switch. */
public final class TKEngine {
    private static final TKEngine INSTANCE = new TKEngine();

    public volatile boolean enabled;

    public static TKEngine getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
