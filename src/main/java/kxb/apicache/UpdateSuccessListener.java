/*
 * Consumer for a successful update: it does not pass the response on, but calls onInterfaceResult
 * with the bundle id and null, which separates success from the error listener's throwable.
 */
package kxb.apicache;

import app.bundle3.BundleCallback;

import app.bundle5.BundleResponse;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class UpdateSuccessListener<T> implements Consumer<BundleResponse>
{
  public final BundleCallback updateListener;
  public final String bundleId;

  public UpdateSuccessListener(BundleCallback updateListener, String bundleId)
  {
    this.updateListener = updateListener;
    this.bundleId = bundleId;
  }

  @Override
  public void accept(BundleResponse bundleResponse)
  {
    if (!PatchProxy.applyVoidOneRefs(bundleResponse, this, UpdateSuccessListener.class, "1"))
    {
      updateListener.onInterfaceResult(bundleId, null);
    }
  }
}
