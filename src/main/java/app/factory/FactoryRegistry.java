package app.factory;

import com.smile.gifshow.annotation.plugin.Factory;

import androidx.annotation.NonNull;
import plugin.FactoryCache;

/**
 * Factory registry: looks up plugin factories by id through a shared cache.
 */
public class FactoryRegistry {
    public static final FactoryCache<Object> registry =
            new FactoryCache<Object>(DefaultFactoryProvider.INSTANCE);

    /**
     * Returns null when the cache has no factory for the key; the cast to T is unchecked.
     */
    public static <T> T create(@NonNull int key) {
        Factory factory = registry.get(key);
        return factory == null ? null : (T) factory.create();
    }
}
