package eva;

/**
 * Web debugging through the Eva server: enabled while a session to the server is open.
 */
public final class EvaManager {
    public static final EvaManager INSTANCE = new EvaManager();

    /** The open session; null while debugging is off. */
    public static volatile EvaSession session;

    private EvaManager() {
    }

    public boolean isEnabled() {
        return session != null;
    }
}
