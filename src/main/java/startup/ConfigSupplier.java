package startup;

import app.gson2.GsonRegistry;

import com.google.common.base.Supplier;

/**
 * Hands the shared Gson instance to the config framework.
 */
public final class ConfigSupplier implements Supplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        return GsonRegistry.gson;
    }
}
