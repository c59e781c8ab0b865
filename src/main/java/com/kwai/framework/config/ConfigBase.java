package com.kwai.framework.config;

import app.value.ObservableValue;

/**
 * A config section: holds the supplier of the Gson that parses its payload and consumes each
 * parsed payload.
 */
public abstract class ConfigBase<T> {
    private final ObservableValue<?> gsonSupplier;

    protected ConfigBase(ObservableValue<?> gsonSupplier) {
        this.gsonSupplier = gsonSupplier;
    }

    public Object getGson() {
        return gsonSupplier.get();
    }

    public abstract void consume(T t) throws Exception;
}
