/*
 * createAccessors fills a new AccessorMap through the binder's own addAccessors. init does nothing
 * and returns the same binder, so calls can be chained.
 */
package provider;

import com.smile.gifshow.annotation.provider.v2.AccessorMap;

/** The shared bodies of ServiceBinder's createAccessors and init. */
public final class ServiceBinderHelper {

    private ServiceBinderHelper() {
    }

    public static AccessorMap createAccessors(ServiceBinder binder, Object target) {
        AccessorMap accessors = new AccessorMap();
        binder.addAccessors(accessors, target);
        return accessors;
    }

    public static ServiceBinder init(ServiceBinder binder) {
        return binder;
    }
}
