package app.player2;

import app.debuglog.ToastErrorLogger;

public final class PlayerHost extends ToastErrorLogger {
    public PlayerHost() {
        super("QphotoPlayer", false);
    }

    /**
     * Holder idiom: the instance is created on first getInstance() call, with class-init thread
     * safety.
     */
    public static final class InstanceHolder {
        public static final PlayerHost instance = new PlayerHost();
    }

    public static PlayerHost getInstance() {
        return InstanceHolder.instance;
    }
}
