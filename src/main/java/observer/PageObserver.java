package observer;

/**
 * Listener of a component page, kept weakly by the load-more helper.
 */
public interface PageObserver {
}
