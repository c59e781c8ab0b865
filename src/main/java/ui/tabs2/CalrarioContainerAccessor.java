/*
 * Lets injected code read or replace a ComponentHost's calrarioContainer through the Accessor
 * get/set pair; ControllerInjector registers it under the name CALRARIO_CONTAINER_CONTROLLER.
 */
package ui.tabs2;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import calrario.tree.ViewPagerTabHost;

public class CalrarioContainerAccessor extends Accessor {

    public final ControllerInjector owner;
    public final ComponentHost target;

    public CalrarioContainerAccessor(ControllerInjector owner, ComponentHost target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object get() {
        return target.calrarioContainer;
    }

    @Override
    public void set(Object value) {
        // A value that is not a ViewPagerTabHost throws ClassCastException.
        target.calrarioContainer = (ViewPagerTabHost) value;
    }
}
