package suppliers;

import java.util.function.Supplier;

/** Wraps a supplier so that its value is worked out on the first get and kept for later ones. */
public final class ObservableFactory<T> implements Supplier<T> {

    private final Supplier<T> source;
    private volatile boolean done;
    private T value;

    private ObservableFactory(Supplier<T> source) {
        this.source = source;
    }

    public static <T> ObservableFactory<T> of(Supplier<T> source) {
        return new ObservableFactory<>(source);
    }

    @Override
    public T get() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = source.get();
                    done = true;
                }
            }
        }
        return value;
    }
}
