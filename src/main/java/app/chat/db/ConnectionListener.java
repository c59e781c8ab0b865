package app.chat.db;

/**
 * This class implemented by user will receive the state change callback of im connection.
 */
public interface ConnectionListener {
    void onConnected();

    void onDisconnected();

    void onReconnect();

    void onEvent(@androidx.annotation.NonNull ImConnectionListener event);

    void onRetry(int i);

    void onStateChange(int state);
}
