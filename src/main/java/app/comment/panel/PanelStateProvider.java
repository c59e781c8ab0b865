/*
 * Binder that registers accessors on a PanelStateHolder: its controller under the PanelController
 * type and the holder itself under the PanelStateHolder type; creation is delegated to
 * ServiceBinderHelper.
 */
package app.comment.panel;

import binding.ServiceBinder;
import binding.ServiceBinderHelper;
import com.smile.gifshow.annotation.provider.v2.AccessorRegistry;

public final class PanelStateProvider implements ServiceBinder {

  @Override public void register(AccessorRegistry providers, Object object) {
    // The object must be a PanelStateHolder, or this cast throws ClassCastException.
    PanelStateHolder holder = (PanelStateHolder) object;
    providers.putByType(PanelController.class, new ControllerAccessor(this, holder));

    // If registering the holder type throws IllegalArgumentException, that entry is dropped and
    // the controller entry stays registered.
    try {
      providers.putByType(PanelStateHolder.class, new StateHolderAccessor(this, holder));
    } catch (IllegalArgumentException ignored) {

    }
  }

  @Override public AccessorRegistry createBinder(Object object) {
    return ServiceBinderHelper.createBinder(this, object);
  }

  @Override public ServiceBinder createProvider() {
    return ServiceBinderHelper.createProvider(this);
  }
}
