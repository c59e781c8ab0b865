package debugger.websocket;

/** Told whether a websocket opened, with what it opened on. */
public interface SocketCallback {
    void onSuccess(Object data);

    void onFailure(Throwable cause);
}
