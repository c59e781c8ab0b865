package logintype;

/**
 * Maps a login platform to its login type; the mapping is inlined at its callers, which name this
 * class only as the key of their patch hook.
 */
public final class LoginTypeHelper {
    private LoginTypeHelper() {
    }
}
