package com.kwai.framework.config;

import observable.ObservableValue;

/**
 * A remote config consumer: the parser supplier it is built with and the step that applies the
 * parsed config.
 */
public abstract class ConfigBase<T> {
    protected final ObservableValue<?> parserSupplier;

    public ConfigBase(ObservableValue<?> parserSupplier) {
        this.parserSupplier = parserSupplier;
    }

    public abstract void applyConfig(Object config) throws Exception;
}
