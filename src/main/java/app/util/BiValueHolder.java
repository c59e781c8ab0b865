package app.util;

/** A callback that takes a value and gives one back. */
public interface BiValueHolder<T, R> extends com.google.common.base.Function<T, R> {

    R apply(T value);
}
