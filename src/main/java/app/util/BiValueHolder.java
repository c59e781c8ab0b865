package app.util;

/** A callback that takes a value and gives one back. */
public interface BiValueHolder<T, R> {

    R apply(T value);
}
