package app.support;

/**
 * Chooses which push events a listener takes.
 */
public interface ResultListener {
    boolean accepts(PushEvent pushEvent);
}
