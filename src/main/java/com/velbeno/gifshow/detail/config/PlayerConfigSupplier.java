package com.velbeno.gifshow.detail.config;

import com.google.common.base.Supplier;

import app.gson2.GsonRegistry;

/**
 * Supplies the shared Gson instance to config classes that need one.
 */
public final class PlayerConfigSupplier implements Supplier {
    public static final PlayerConfigSupplier instance = new PlayerConfigSupplier();

    @Override
    public final Object get() {
        return GsonRegistry.gson;
    }
}
