package loginutils;

import loginsettings.Prefs;

/** Login helpers: whether the login settings choose the alternate login flow. */
public final class LoginUtils {
    private LoginUtils() {
    }

    public static boolean isAlternateFlow() {
        return Prefs.get().getBoolean("login_alternate_flow", false);
    }
}
