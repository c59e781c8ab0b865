/*
 * ListenerRegistry whose register and unregister ignore their argument; DEFAULT is one shared
 * instance.
 */
package listener;

public class NoOpListenerRegistry implements ListenerRegistry {
    /**
     * 默认
    * */
    public static NoOpListenerRegistry DEFAULT = new NoOpListenerRegistry();

    @Override
    public void register(Listener listener) {
        // nothing
    }

    @Override
    public void unregister(Listener listener) {
        // nothing
    }
}
