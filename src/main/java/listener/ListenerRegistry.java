package listener;

/**
 * Listener注册
 * */
public interface ListenerRegistry {
    /**
     * 注册listener
     * */
    public void register(Listener listener);

    /**
     * 注销listener
     * */
    public void unregister(Listener listener);
}
