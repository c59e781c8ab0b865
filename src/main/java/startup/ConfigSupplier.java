/*
 * Shared ObservableValue whose get returns GsonRegistry.gson; VideoModelCrowdTagConfig passes it
 * to its ConfigBase constructor.
 */
package startup;

import app.gson2.GsonRegistry;

import app.value.ObservableValue;

public final class ConfigSupplier implements ObservableValue {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        return GsonRegistry.gson;
    }
}
