/*
 * Lets injected code read or replace a ComponentHost's barController through the Accessor get/set
 * pair; ControllerInjector registers it under the name BAR_CONTROLLER.
 */
package ui.tabs2;

import bar.BarController;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class BarControllerAccessor extends Accessor {

    public final ControllerInjector owner;
    public final ComponentHost target;

    public BarControllerAccessor(ControllerInjector owner, ComponentHost target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object get() {
        return target.barController;
    }

    @Override
    public void set(Object value) {
        // A value that is not a BarController throws ClassCastException; its type arguments are
        // not checked.
        target.barController = (BarController<?, ?>) value;
    }
}
