package plugin;

import com.smile.gifshow.annotation.plugin.Factory;

import service.ServiceLocator;

/** Finds the factory of a numeric key of the app's IoC table (ServiceLocator holds its implementations). */
public final class FactoryHelper {

    private FactoryHelper() {
    }

    /**
     * A factory making the implementation of key; table names the IoC table the key is from (plugins,
     * implementations, singletons), all of which ServiceLocator answers. The factory makes null when
     * the key has no implementation.
     */
    public static Factory findFactory(final int key, int table) {
        return new Factory() {
            @Override
            public Object newInstance() {
                return ServiceLocator.get(key);
            }
        };
    }
}
