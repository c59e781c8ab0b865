package app.comment.panel;

import binder.ServiceBinder;
import binder.ServiceBinderHelper;

/**
 * Binds the controller and the holder itself to the providers.
 */
public final class PanelStateProvider implements ServiceBinder {

  @Override public void bind(com.smile.gifshow.annotation.provider.v2.a_2 providers, Object object) {
    PanelStateHolder holder = (PanelStateHolder) object;
    providers.h(PanelController.class, new ControllerAccessor(this, holder));

    // A thrown IllegalArgumentException is swallowed, keeping the controller binding.
    try {
      providers.h(PanelStateHolder.class, new StateHolderAccessor(this, holder));
    } catch (IllegalArgumentException ignored) {

    }
  }

  @Override public com.smile.gifshow.annotation.provider.v2.a_2 wrap(Object object) {
    return ServiceBinderHelper.wrap(this, object);
  }

  @Override public ServiceBinder newInstance() {
    return ServiceBinderHelper.newInstance(this);
  }
}
