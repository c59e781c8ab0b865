/*
 * Holds two process-wide static slots, each null until assigned, with instance getters that read
 * them through the shared instance.
 */
package rn.image;

final public class ProviderHolder {

    public final ViewFactory getViewFactory() {
        return viewFactory;
    }

    public static ViewFactory viewFactory;

    public final ControllerProvider getControllerProvider() {
        return controllerProvider;
    }

    public static ControllerProvider controllerProvider;
    public static final ProviderHolder instance = new ProviderHolder();
}
