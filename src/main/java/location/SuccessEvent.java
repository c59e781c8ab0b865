package location;

import com.velbeno.plugin.tencent.map.LocationEventDispatcher;

/**
 * Carries a successful fix to each registered callback.
 */
public final class SuccessEvent implements LocationEventDispatcher.Event {
  public final PluginLoaderContext location;

  public SuccessEvent(PluginLoaderContext loc) {
    this.location = loc;
  }

  @Override
  public final void dispatch(LocationCallback callback) {
    callback.onLocateSuccess(location);
  }
}
