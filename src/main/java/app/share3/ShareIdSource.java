/*
 * Sends one share-id request, expecting a String body, each time an RxJava observer subscribes.
 * subscribe maps the params, picks a config, builds a network client and sends to the stored path.
 * The result goes to the params' own callback if it has one. Otherwise it goes to this emitter
 * through the helper's onResult and onError, with operationName tagging failures.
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

import model.ShareRequestParams;

import request.ShareRequestHelper;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableEmitter;

public final class ShareIdSource<T> implements ObservableOnSubscribe<T> {
  public final ShareRequestHelper requestHelper;
  public final ShareRequestParams request;
  public final String path;
  public final String operationName;

  public ShareIdSource(ShareRequestHelper requestHelper, ShareRequestParams shareRequestParams, String str, String operationName) {
    this.requestHelper = requestHelper;
    this.request = shareRequestParams;
    this.path = str;
    this.operationName = operationName;
  }

  @Override
  public final void subscribe(ObservableEmitter<T> emitter) {
    // A true result from the PatchProxy dispatch means the call was handled elsewhere, so nothing
    // is sent.
    if (PatchProxy.applyVoidOneRefs(emitter, this, ShareIdSource.class, "1")) return;
    Intrinsics.checkNotNullParameter(emitter, "emitter");
    Map<String, Object> paramMap = this.requestHelper.toParamMap(this.request);
    ShareRequestHelper shareRequestHelper = this.requestHelper;
    Function1<String, RequestConfig> configFactory = this.request.getConfigFactory();
    // The factory, if present, is called with the helper's default host. A missing factory or a
    // null result makes the helper build the config for that host instead.
    RequestConfig config = configFactory != null ? configFactory.invoke(shareRequestHelper.getDefaultHost()) : null;
    if (config == null) {
      config = this.requestHelper.createConfig(this.requestHelper.getDefaultHost());
    }
    NetworkClient client = this.requestHelper.createClient(config);
    // If the params supply a callback, the response goes only to it and the subscriber receives
    // nothing from here.
    ResponseCallback callback = this.request.getCallback();
    client.send(this.path, paramMap, String.class, callback == null ? new ResponseCallback<T>() {
      @Override
      public void onFailure(Throwable error) {
        if (PatchProxy.applyVoidOneRefs(error, this, getClass(), "2")) return;
        Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
        ShareIdSource.this.requestHelper.onError(emitter, error, ShareIdSource.this.operationName);
      }

      @Override
      public void onSuccess(T t) {
        if (PatchProxy.applyVoidOneRefs(t, this, getClass(), "1")) return;
        Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
        ShareIdSource.this.requestHelper.onResult(emitter, t);
      }
    } : callback);
    // The logger sees the parameter map text after the request has been handed to the client.
    Function1<String, Unit> logger = this.request.getLogger();
    if (logger != null) {
      Unit unit = logger.invoke(paramMap.toString());
    }
  }
}
