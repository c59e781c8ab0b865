package app.function;

/** Takes one value. */
public interface ActionConsumer<T> {

    void accept(T value);
}
