package location;

import com.velbeno.plugin.tencent.map.LocationEventDispatcher;

/**
 * Carries a provider status change to each callback.
 */
public final class StatusEvent
    implements LocationEventDispatcher.Event {

  public final String name;
  public final int status;
  public final String description;


  public StatusEvent(String name, int status, String description) {
    this.name = name;
    this.status = status;
    this.description = description;
  }

  @Override
  public final void dispatch(LocationCallback callback) {
    callback.onLocateStatusUpdate(name, status, description);
  }

}
