package elvelia;

/**
 * Listens to the events of a template view.
 */
public interface TkEventListener {
}
