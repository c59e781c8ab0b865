package app.function;

/** Gives one value when asked. */
public interface ValueHolder<T> {

    T get();
}
