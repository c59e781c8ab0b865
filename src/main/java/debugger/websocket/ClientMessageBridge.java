/*
 * Forwards each message from the socket listener to the client's message listener, read anew at
 * every delivery.
 */
package debugger.websocket;

public final class ClientMessageBridge implements DebuggerWebSocketListener.MessageSink {
  public final DebuggerWebSocketClient client;

  public ClientMessageBridge(DebuggerWebSocketClient client) {
    this.client = client;
  }

  @Override
  public final void deliverMessage(String message) {
    this.client.messageListener.onMessage(message);
  }
}
