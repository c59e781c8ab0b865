/*
 * Consumer for the update Single's error: passes the bundle id and throwable to onInterfaceResult,
 * the callback the success path calls with null.
 */
package kxb.apicache;

import app.bundle3.BundleCallback;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class UpdateErrorListener<T> implements Consumer<Throwable> {
  public final BundleCallback updateListener;
  public final String bundleId;

  public UpdateErrorListener(BundleCallback updateListener, String bundleId) {
    this.updateListener = updateListener;
    this.bundleId = bundleId;
  }

  @Override
  public void accept(Throwable throwable) {
    if (!PatchProxy.applyVoidOneRefs(throwable, this, UpdateErrorListener.class, "1")) {
      updateListener.onInterfaceResult(bundleId, throwable);
    }
  }

}
