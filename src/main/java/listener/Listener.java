package listener;

/**
 * Callbacks for a listener that a ListenerRegistry can register and unregister.
 */
public interface Listener {
    /**
     * 启动 监听；
     * */
    public void onStart();

    /**
     * 停止 监听；
     * */
    public void onStop();
}
