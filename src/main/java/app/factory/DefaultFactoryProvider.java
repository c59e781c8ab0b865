/*
 * Singleton provider that FactoryRegistry passes to its FactoryCache. For each integer key,
 * createFactory returns FactoryHelper.findFactory(key, 2).
 */
package app.factory;

import com.smile.gifshow.annotation.plugin.Factory;

import plugin.FactoryCache;
import plugin.FactoryHelper;

public final class DefaultFactoryProvider implements FactoryCache.FactoryProvider {
    public static final DefaultFactoryProvider INSTANCE = new DefaultFactoryProvider();

    @Override
    public final Factory createFactory(Integer key) {
        FactoryCache<Object> registry = FactoryRegistry.registry;
        return FactoryHelper.findFactory(key, 2);
    }
}
