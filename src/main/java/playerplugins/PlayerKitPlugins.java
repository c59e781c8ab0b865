package playerplugins;

import android.util.Log;

/** Hooks the player kit takes from the app: its log and the default of the perf-opt scheduling switch. */
public final class PlayerKitPlugins {
    public interface PlayerKitLog {
        void i(String tag, String msg);

        void w(String tag, String msg);

        boolean isDebugEnabled();
    }

    /** Used when the config has no "enablePerfOptScheduleFunc" value. */
    public static volatile boolean defaultPerfOptScheduleEnabled = false;

    private static volatile PlayerKitLog playerKitLog = new PlayerKitLog() {
        @Override
        public void i(String tag, String msg) {
            Log.i(tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            Log.w(tag, msg);
        }

        @Override
        public boolean isDebugEnabled() {
            return Log.isLoggable("PlayerKit", Log.DEBUG);
        }
    };

    private PlayerKitPlugins() {
    }

    public static PlayerKitLog getPlayerKitLog() {
        return playerKitLog;
    }

    public static void setPlayerKitLog(PlayerKitLog log) {
        playerKitLog = log;
    }
}
