package loginsettings;

/** The login mode of the login settings (0 when none was set). */
public final class LoginMode {
    private LoginMode() {
    }

    public static int getMode() {
        return Prefs.get().getInt("login_mode", 0);
    }
}
