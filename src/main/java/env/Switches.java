package env;

/** On/off switches set on the debug panel; the default when a switch was never set. */
public final class Switches {
    private Switches() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return Boolean.parseBoolean(debug.DebugSettings.getString(key, String.valueOf(defaultValue)));
    }
}
