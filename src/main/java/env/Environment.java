package env;

/** The server environment chosen on the debug panel; staging when its "server_env" is "staging". */
public final class Environment {
    private Environment() {
    }

    public static boolean isStaging() {
        return "staging".equals(debug.DebugSettings.getString("server_env", ""));
    }
}
