package app.chat.db;

/**
 * Receives IM connection success and token events.
 */
public interface ImConnectionListener {

    /**
     *当已经连接到IM成功时的回调.
     */
    void onConnected();

    /**
     * Event notify.
     *
     * @param event  event info
     */
    void onEvent(TokenInfo event);
}
