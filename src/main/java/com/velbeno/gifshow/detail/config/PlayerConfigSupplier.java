/*
 * Shared singleton that supplies GsonRegistry.gson as an ObservableValue; MultiRateConfigSaver
 * passes it to ConfigBase as its source.
 */
package com.velbeno.gifshow.detail.config;

import app.value.ObservableValue;

import app.gson2.GsonRegistry;

public final class PlayerConfigSupplier implements ObservableValue {
    public static final PlayerConfigSupplier instance = new PlayerConfigSupplier();

    @Override
    public final Object get() {
        return GsonRegistry.gson;
    }
}
