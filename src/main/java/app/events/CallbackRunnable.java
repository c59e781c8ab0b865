/*
 * Runnable that fires a MapMarker.ScheduledCallback when run, unless a patch intercepts the call
 * first.
 */
package app.events;

import com.kwai.robust.PatchProxy;

public class CallbackRunnable implements Runnable {
  public final MapMarker.ScheduledCallback callback;

  public CallbackRunnable(MapMarker.ScheduledCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    if (PatchProxy.applyVoid(null, this, CallbackRunnable.class, "1")) {
      return;
    }

    callback.fire();
  }
}
