package binding;

import com.smile.gifshow.annotation.provider.v2.AccessorMap;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

/** The shared bodies of ServiceBinder's createBinder and createProvider. */
public final class ServiceBinderHelper {

    private ServiceBinderHelper() {
    }

    /** A new registry holding the service's accessors. */
    public static AccessorRegistry createBinder(ServiceBinder binder, Object service) {
        AccessorMap accessors = new AccessorMap();
        binder.register(accessors, service);
        return accessors;
    }

    public static ServiceBinder createProvider(ServiceBinder binder) {
        return binder;
    }
}
