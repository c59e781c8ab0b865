package binding;

import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

/**
 * Publishes the accessors of one service object into an accessor registry.
 */
public interface ServiceBinder {
    void register(AccessorRegistry binder, Object service);

    AccessorRegistry createBinder(Object service);

    ServiceBinder createProvider();
}
