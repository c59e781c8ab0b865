package app.evmero.config;

/** Where the log SDK reports its own failures (config logger). */
public interface ErrorReporter {
    void reportException(Throwable throwable);
}
