package debugger.websocket;

/** Told whether a debugger connection came up. */
public interface ConnectCallback {
    void onSuccess();

    void onFailure(Throwable cause);
}
