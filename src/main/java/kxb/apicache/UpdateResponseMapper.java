/*
 * Maps each BundleResponse from the update service into an ApiPassport paired with the
 * BundleRequest given at construction, so downstream code knows which request produced it.
 */
package kxb.apicache;

import app.bundle5.BundleRequest;
import app.bundle5.BundleResponse;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateResponseMapper<T, R> implements Function {
  public final BundleRequest request;

  public UpdateResponseMapper(BundleRequest bundleRequest) {
    this.request = bundleRequest;
  }

  @Override
  public final Object apply(Object obj) {
    // The raw Function takes Object, so a value that is not a BundleResponse fails here with
    // ClassCastException.
    BundleResponse response = (BundleResponse) obj;
    Object proxy = PatchProxy.applyOneRefs(response, this, UpdateResponseMapper.class, "1");
    if (proxy != PatchProxyResult.class) {
      return (ApiPassport) proxy;
    }
    Intrinsics.checkNotNullParameter(response, "it");
    return new ApiPassport(this.request, response);
  }

}
