package observable;

/**
 * Builds observable values.
 */
public final class ObservableFactory {
    private ObservableFactory() {}

    /** A value that asks the source again on every read. */
    public static <T> ObservableValue<T> from(ObservableValue source) {
        return () -> (T) source.get();
    }
}
