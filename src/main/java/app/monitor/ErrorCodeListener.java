package app.monitor;

/**
 * A call's metrics listener that also takes the API's own error code: once the call is marked
 * completed, the listener waits for setErrorCode before it reports.
 */
public interface ErrorCodeListener {

    void markCompleted();

    void setErrorCode(int code);
}
