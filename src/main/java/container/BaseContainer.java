package container;

/** A dynamic-UI (TK) container that script calls are invoked on. */
public class BaseContainer {

    /** Receives the result of a call invoked on the container. */
    public interface Callback {
    }
}
