package app.degrade;

import ae3.t_2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import degradeconfig.DefaultDegradeConsumer;
import network.RequestTransformer;

/**
 * Transformer that runs DefaultDegradeConsumer on every emitted response. Unlike the config
 * variant, it does not null-check its input.
 */
public class DefaultDegradeTransformer implements RequestTransformer {
  @Override
  public t_2<?> transform(t_2<?> observable, retrofit2.a_2<?> call) {
    Object applyTwoRefs =
        PatchProxy.applyTwoRefs(observable, call, this, DefaultDegradeTransformer.class, "2");
    // A new consumer is created for each transformed request.
    return applyTwoRefs != PatchProxyResult.class
        ? (t_2) applyTwoRefs
        : observable.doOnNext(new DefaultDegradeConsumer());
  }
}
