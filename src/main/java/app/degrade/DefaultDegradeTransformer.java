/*
 * Request transformer that attaches a new DefaultDegradeConsumer to the request observable, unless
 * the PatchProxy call supplies a replacement observable.
 */
package app.degrade;

import io.reactivex.Observable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import degradeconfig.DefaultDegradeConsumer;
import network.RequestTransformer;

public class DefaultDegradeTransformer implements RequestTransformer {
  @Override
  public Observable<?> transform(Observable<?> observable, retrofit2.Call<?> call) {
    Object applyTwoRefs =
        PatchProxy.applyTwoRefs(observable, call, this, DefaultDegradeTransformer.class, "2");
    // A result other than the PatchProxyResult.class marker is returned as the observable.
    // Otherwise doOnNext runs the consumer on each item as a side effect and leaves the items
    // unchanged.
    return applyTwoRefs != PatchProxyResult.class
        ? (Observable) applyTwoRefs
        : observable.doOnNext(new DefaultDegradeConsumer());
  }
}
