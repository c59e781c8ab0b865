/*
 * Consumer run when the update Single is subscribed; it reports onInterfaceStart for the stored
 * bundle id unless a PatchProxy hook handles the call.
 */
package kxb.apicache;

import app.bundle3.BundleCallback;

import com.kwai.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SubscribeListener<T> implements Consumer<Disposable>
{
  public final BundleCallback updateListener;
  public final String bundleId;

  public SubscribeListener(BundleCallback updateListener, String bundleId)
  {
    this.updateListener = updateListener;
    this.bundleId = bundleId;
  }

  @Override
  public void accept(Disposable disposable)
  {
    // A true result means the hook handled the call, so the listener is skipped.
    if (!PatchProxy.applyVoidOneRefs(disposable, this, SubscribeListener.class, "1"))
    {
      updateListener.onInterfaceStart(bundleId);
    }
  }
}
