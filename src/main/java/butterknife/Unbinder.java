package butterknife;

/**
 * Releases the view references a binder holds for its target.
 */
public interface Unbinder {
    void unbind();

    /** Binder for a target that holds no views; unbinding does nothing. */
    Unbinder EMPTY = () -> { };
}
