/*
 * Carries a failure's code, message and detail, so the dispatcher can replay the failure on any
 * LocationCallback through dispatch.
 */
package location;

import com.velbeno.plugin.tencent.map.LocationEventDispatcher;

public final class FailedEvent implements LocationEventDispatcher.Event {
  public final int code;
  public final String message;
  public final String detail;

  public FailedEvent(int code, String message, String detail) {
    this.code = code;
    this.message = message;
    this.detail = detail;
  }

  @Override
  public final void dispatch(LocationCallback callback) {
    callback.onLocateFailed(code, message, detail);
  }

}
