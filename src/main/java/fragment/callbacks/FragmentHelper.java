package fragment.callbacks;

/**
 * Static holder only; the listener passed to initialize is never stored or called.
 */
public final class FragmentHelper {

    // Intentionally does nothing with the listener.
    public static void initialize(final FragmentTransactionListener fragmentTransactionListener) {
    }

}
