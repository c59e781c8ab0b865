package plugin;

import com.smile.gifshow.annotation.plugin.Factory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Factories by numeric key, each asked once from the provider and then kept. */
public class FactoryCache<T> {

    /** Makes the factory for a key, or null when the key has none. */
    public interface FactoryProvider {
        Factory createFactory(Integer key);
    }

    private final FactoryProvider provider;
    private final Map<Integer, Factory> factories = new ConcurrentHashMap<>();

    public FactoryCache(FactoryProvider provider) {
        this.provider = provider;
    }

    public Factory get(int key) {
        Factory factory = factories.get(key);
        if (factory == null) {
            factory = provider.createFactory(key);
            if (factory != null) {
                Factory earlier = factories.putIfAbsent(key, factory);
                factory = earlier != null ? earlier : factory;
            }
        }
        return factory;
    }
}
