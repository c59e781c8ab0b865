package config;

/** Holds the provider of the script-bundle framework's log; set once by KxbManager. */
public final class LogHolder {
    public static final LogHolder INSTANCE = new LogHolder();

    public static LogServiceProvider logServiceProvider;

    private LogHolder() {
    }

    /** Collects the provider before it is handed to LogHolder. */
    public static final class Builder {
        public LogServiceProvider logServiceProvider;
    }
}
