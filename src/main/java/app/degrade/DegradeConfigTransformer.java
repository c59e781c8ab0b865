/*
 * Shared request transformer that runs a DegradeConfigUpdateConsumer on every item a request
 * observable emits. The items pass downstream unchanged while the consumer sees each one.
 */
package app.degrade;

import io.reactivex.Observable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import degradeconfig.DegradeConfigUpdateConsumer;
import kotlin.jvm.internal.Intrinsics;
import network.RequestTransformer;

public final class DegradeConfigTransformer implements RequestTransformer {
  /**
   * This is the one shared instance. The class has no fields of its own, so a single object can
   * serve every request.
   */
  public static final DegradeConfigTransformer instance = new DegradeConfigTransformer();

  @Override
  public Observable<?> transform(Observable<?> observable, retrofit2.Call<?> call) {
    Object applyTwoRefs =
        PatchProxy.applyTwoRefs(observable, call, this, DegradeConfigTransformer.class, "2");
    // A non-marker PatchProxy result replaces the whole transformation, and the null check below
    // is then skipped.
    if (applyTwoRefs != PatchProxyResult.class) {
      return (Observable) applyTwoRefs;
    }
    // A null observable throws NullPointerException here, and the message names the parameter
    // "request".
    Intrinsics.checkNotNullParameter(observable, "request");
    Observable<?> doOnNext = observable.doOnNext(new DegradeConfigUpdateConsumer());
    Intrinsics.checkNotNullExpressionValue(
        doOnNext, "request.doOnNext(DegradeConfigUpdateConsumer())");
    return doOnNext;
  }
}
