package tkapi;

/** Switches of the script engine API. */
public final class TKApiFlags {
    /** Whether engine start-up steps are traced (CalnoRo). */
    public static Boolean traceEnabled = false;

    private TKApiFlags() {
    }
}
