package com.kwai.imsdk.internal.util;

/** A value that may be absent, with a fallback for the absent case. */
public final class ValueWrapper<T> {
    private final T value;

    private ValueWrapper(T value) {
        this.value = value;
    }

    /** Wraps value; a null value is absent. */
    public static <T> ValueWrapper<T> of(T value) {
        return new ValueWrapper<>(value);
    }

    public static <T> ValueWrapper<T> ofNullable(T value) {
        return new ValueWrapper<>(value);
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }
}
