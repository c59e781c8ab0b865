package app.value;

/**
 * Makes observable values.
 */
public final class ObservableFactory {

    private ObservableFactory() {
    }

    /** A value that reads source each time it is asked for. */
    public static <T> ObservableValue<T> of(ObservableValue<T> source) {
        return source::get;
    }
}
