package loginsettings;

/** The login flag of the login settings: set when the phone login opens without one-key login. */
public final class LoginFlags {
    private LoginFlags() {
    }

    public static boolean isSet() {
        return Prefs.get().getBoolean("login_flag", false);
    }
}
