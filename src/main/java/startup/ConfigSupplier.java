package startup;

import app.gson2.GsonRegistry;

import le.a0_2;

/**
 * Hands the shared Gson instance to the config framework.
 */
public final class ConfigSupplier implements a0_2 {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        return GsonRegistry.gson;
    }
}
