package provider;

import com.smile.gifshow.annotation.provider.v2.AccessorMap;

/** Publishes the accessors of one class of objects into an AccessorMap. */
public interface ServiceBinder {
    void addAccessors(AccessorMap accessors, Object target);

    AccessorMap createAccessors(Object target);

    ServiceBinder init();
}
