package callback;

/** Listener that a cover view is given and later removed from. */
public interface CoverCallback {
}
