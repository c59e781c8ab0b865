/*
 * Singleton supplier whose get returns GsonRegistry's Gson instance, reading the static field on
 * each call.
 */
package com.kwai.component.bifrost.startup;

import app.value.ObservableValue;
import app.gson2.GsonRegistry;

public final class CommonConfigSupplier implements ObservableValue {
    @Override
    public final Object get() {
        return GsonRegistry.gson;
    }

    public static final CommonConfigSupplier INSTANCE = new CommonConfigSupplier();
}
