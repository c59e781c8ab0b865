/*
 * Registers accessors for a ComponentHost in an AccessorMap: its bar controller and its container
 * by name, and the host itself by type. Creating and initialising the binder are left to
 * ServiceBinderHelper.
 */
package ui.tabs2;

import com.smile.gifshow.annotation.provider.v2.AccessorMap;

import provider.ServiceBinder;
import provider.ServiceBinderHelper;

public final class ControllerInjector implements ServiceBinder {

    @Override
    public void addAccessors(AccessorMap accessors, Object target) {
        // The target must be a ComponentHost, or this cast throws ClassCastException.
        ComponentHost host = (ComponentHost) target;
        accessors.putByName("BAR_CONTROLLER", new BarControllerAccessor(this, host));
        accessors.putByName("CALRARIO_CONTAINER_CONTROLLER", new CalrarioContainerAccessor(this, host));
        try {
            // If the type registration throws IllegalArgumentException, the exception is swallowed
            // and the two name entries already added stay in place.
            accessors.putByType(ComponentHost.class, new HostAccessor(this, host));
        } catch (IllegalArgumentException e) {
            // 注册失败时忽略
        }

    }

    @Override
    public AccessorMap createAccessors(Object target) {
        return ServiceBinderHelper.createAccessors(this, target);
    }

    @Override
    public ServiceBinder init() {
        return ServiceBinderHelper.init(this);
    }
}
