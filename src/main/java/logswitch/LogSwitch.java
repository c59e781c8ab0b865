package logswitch;

/** Holds the current log switches; a level is written while logging is on. */
public final class LogSwitch {

    private static volatile LogConfig sConfig = new LogConfig();

    private LogSwitch() {
    }

    public static LogConfig getConfig() {
        return sConfig;
    }

    public static boolean isLevelEnabled(String level) {
        LogConfig config = sConfig;
        return config != null && (config.mEnableLog || config.mEnableDowngrade);
    }
}
