/*
 * Opens a debugger socket connection and routes its incoming text to a message listener. Each
 * connect builds a fresh socket listener and wires its sink through a bridge back to this client.
 * It also adapts the socket's result callback to the caller's connect callback.
 */
package debugger.websocket;

import com.kwai.robust.PatchProxy;

public class DebuggerWebSocketClient {
  public DebuggerWebSocketListener socketListener;
  public MessageListener messageListener;

  public void connect(String url,
                      final ConnectCallback callback) {
    if (PatchProxy.applyVoidTwoRefs(url, callback, this, DebuggerWebSocketClient.class, "2")) {
      return;
    }
    DebuggerWebSocketListener listener = new DebuggerWebSocketListener();
    listener.sink = new ClientMessageBridge(this);
    // Replaces any listener from an earlier connect, including one made by a retry.
    this.socketListener = listener;
    SocketCallback socketCallback = new SocketCallback() {
      @Override
      public void onFailure(Throwable cause) {
        if (PatchProxy.applyVoidOneRefs(cause, this, getClass(), "2")) {
          return;
        }
        callback.onFailure(cause);
      }

      @Override
      public void onSuccess(Object data) {
        if (PatchProxy.applyVoidOneRefs(data, this, getClass(), "1")) {
          return;
        }
        // The success payload is dropped; the caller only learns that the connection succeeded.
        callback.onSuccess();
      }
    };
    listener.connect(url,socketCallback);
  }

  public interface MessageListener {
    void onMessage(String text);
  }
}
