/*
 * Sends one share request, expecting a ShareInfo body, each time an RxJava observer subscribes.
 * subscribe turns the params into a map, chooses a request config, builds a network client from
 * that config and sends to the fixed path. The response goes to the callback carried in the params
 * when there is one. Otherwise the helper's onResult and onError pass it to this subscription's
 * emitter, with operationName labelling failures.
 */
package app.share3;

import network.ResponseCallback;

import com.kwai.middleware.azeroth.network.NetworkClient;
import com.kwai.middleware.azeroth.network.NetworkClient.RequestConfig;
import com.kwai.robust.PatchProxy;

import kotlin.Unit;

import app.functions.Function1;

import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

import model.ShareInfo;
import model.ShareRequestParams;

import request.ShareRequestHelper;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableEmitter;

public final class GenericRequestSource<T> implements ObservableOnSubscribe<T> {
  public final ShareRequestHelper requestHelper;
  public final ShareRequestParams params;
  public final String path;
  public final String operationName;

  public GenericRequestSource(ShareRequestHelper requestHelper, ShareRequestParams params, String path, String operationName) {
    this.requestHelper = requestHelper;
    this.params = params;
    this.path = path;
    this.operationName = operationName;
  }

  @Override
  public final void subscribe(ObservableEmitter<T> emitter) {
    // When the PatchProxy dispatch reports the call as handled, the method returns and no request
    // is sent.
    if (PatchProxy.applyVoidOneRefs(emitter, this, GenericRequestSource.class, "1")) return;
    Intrinsics.checkNotNullParameter(emitter, "emitter");
    Map<String, Object> paramMap = this.requestHelper.toParamMap(this.params);
    ShareRequestHelper requestHelper = this.requestHelper;
    Function1 configFactory = this.params.getConfigFactory();
    // A config factory in the params is given the helper's default host. If there is no factory,
    // or it returns null, the helper's own config for that host is used.
    RequestConfig config = configFactory != null ? (RequestConfig) configFactory.invoke(requestHelper.getDefaultHost()) : null;
    if (config == null) {
      config = this.requestHelper.createConfig(this.requestHelper.getDefaultHost());
    }
    NetworkClient client = this.requestHelper.createClient(config);
    // A callback from the params takes the place of the emitter-bound one, so in that case this
    // request emits nothing to the subscriber.
    ResponseCallback callback = this.params.getCallback();
    // delegate a request.
    client.send(this.path, paramMap, ShareInfo.class, callback == null ? new ResponseCallback<T>() {
      @Override
      public void onFailure(Throwable error) {
        if (PatchProxy.applyVoidOneRefs(error, this, getClass(), "2")) return;
        Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
        GenericRequestSource.this.requestHelper.onError(emitter, error, GenericRequestSource.this.operationName);
      }

      @Override
      public void onSuccess(T t) {
        if (PatchProxy.applyVoidOneRefs(t, this, getClass(), "1")) return;
        Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
        GenericRequestSource.this.requestHelper.onResult(emitter, t);
      }
    } : callback);
    // The logger receives the parameter map as text after the send call, whatever the response
    // turns out to be.
    Function1<String, Unit> logger = this.params.getLogger();
    if (logger != null) {
      Unit unit = logger.invoke(paramMap.toString());
    }
  }
}
