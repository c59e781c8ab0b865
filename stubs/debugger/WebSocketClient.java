/* Stand-in for the Saber debug channel (a websocket to the dev tools server, not here): uploads succeed for
   files that exist and answer the remote path; sent messages are kept in order; a message "from the server" is
   handed to the listeners. */
package debugger;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import debugger.websocket.SocketCallback;
import protocol.SaberMessage;

public final class WebSocketClient {
    private static final WebSocketClient INSTANCE = new WebSocketClient();

    public final List<SaberMessage> sent = new CopyOnWriteArrayList<>();
    public final List<String> uploaded = new CopyOnWriteArrayList<>();
    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();

    public static WebSocketClient getInstance() {
        return INSTANCE;
    }

    public void addMessageListener(MessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    /** A message that the dev tools server sends to this device. */
    public void receive(SaberMessage message) {
        for (MessageListener listener : listeners) {
            listener.onMessage(message);
        }
    }

    public void uploadFile(String path, String bizType, String remotePath, UploadCallback callback) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            callback.onFailure(new java.io.FileNotFoundException(String.valueOf(path)));
            return;
        }
        callback.onProgress(file.length(), file.length());
        uploaded.add(remotePath);
        callback.onSuccess(remotePath);
    }

    public void sendMessage(SaberMessage message, SocketCallback callback) {
        sent.add(message);
        callback.onSuccess(message);
    }

    /** Told of each message the dev tools server sends. */
    public interface MessageListener {
        void onMessage(SaberMessage message);
    }
}
