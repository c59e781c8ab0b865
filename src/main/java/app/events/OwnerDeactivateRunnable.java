/*
 * Runnable that calls runScheduled on the MapMarker it was built with, unless a patch intercepts
 * the call.
 */
package app.events;

import com.kwai.robust.PatchProxy;

public class OwnerDeactivateRunnable implements Runnable {
  public final MapMarker owner;

  public OwnerDeactivateRunnable(MapMarker owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    if (PatchProxy.applyVoid(null, this, OwnerDeactivateRunnable.class, "1")) {
      return;
    }

    // The call goes to the owner itself, not to a callback, so the owner decides what scheduled
    // work runs.
    owner.runScheduled();
  }
}
