package status;

/** Whether the engine is switched on for this app: state 1 is on, any other value off. */
public final class KgiStatus {
    public static volatile int state;

    private KgiStatus() {
    }

    public static boolean isKgiEnabled() {
        return state == 1;
    }
}
