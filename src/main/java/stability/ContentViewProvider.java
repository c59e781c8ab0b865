package stability;

/** The global switch of the crash guards: when set, guards that consult it stay out. */
public final class ContentViewProvider {
    public static volatile boolean guardDisabled;

    public static boolean isGuardDisabled() {
        return guardDisabled;
    }
}
