/*
 * Connects one OkHttp websocket to a debugger address and reports the outcome. connect stores the
 * callback, then opens the socket with this object as its listener. Whichever of onOpen or
 * onFailure fires first takes the callback and clears it, so the callback hears at most one
 * result. Later text frames go to the sink when one is set.
 */
package debugger.websocket;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** One websocket connection to the debugger: reports whether it opened and hands each text message to its sink. */
public class DebuggerWebSocketListener extends WebSocketListener {
    public MessageSink sink;
    public WebSocket webSocket;
    public SocketCallback callback;

    public void connect(String url, SocketCallback callback) {
        // Stored before the socket is opened, because OkHttp may call onOpen or onFailure on its
        // own thread as soon as newWebSocket starts connecting.
        this.callback = callback;
        this.webSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), this);
    }

    @Override
    public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
        SocketCallback callback = this.callback;
        this.callback = null;
        if (callback != null) {
            callback.onSuccess(webSocket);
        }
    }

    @Override
    public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
        if (sink != null) {
            sink.deliverMessage(text);
        }
    }

    @Override
    public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response) {
        SocketCallback callback = this.callback;
        this.callback = null;
        if (callback != null) {
            callback.onFailure(t);
        }
    }

    public interface MessageSink {
        void deliverMessage(String message);
    }
}
