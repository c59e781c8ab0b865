package app.action;

/** A registration made with an action or observer source, held by whoever registered. */
public interface ActionRegistration {
    /** True once the registration was released. */
    boolean isReleased();

    /** Removes the registration; a second call does nothing. */
    void release();
}
