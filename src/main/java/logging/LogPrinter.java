package logging;

/**
 * Where a component's log lines go, by level; each takes the line and its detail.
 */
public interface LogPrinter {

    void logW(String message, String detail);

    void logE(String message, String detail);

    void logD(String message, String detail);

    void logI(String message, String detail);
}
