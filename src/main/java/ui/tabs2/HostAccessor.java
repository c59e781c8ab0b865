/*
 * Read-only accessor that returns the ComponentHost itself; it overrides only get, so set keeps
 * the base Accessor behaviour.
 */
package ui.tabs2;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class HostAccessor extends Accessor {

    public final ControllerInjector owner;
    public final ComponentHost target;

    public HostAccessor(ControllerInjector owner, ComponentHost target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object get() {
        return target;
    }
}
