/*
 * Sends one QR-code share request, expecting a QrCodeResponse body, each time an RxJava observer
 * subscribes. subscribe maps the params, picks a config from the params' factory or the helper's
 * default, builds a client and sends to the stored path. The result reaches either the callback
 * carried in the params or, when there is none, this emitter through the helper's onResult and
 * onError, with operationName labelling errors.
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

import model.QrCodeResponse;
import model.ShareRequestParams;

import request.ShareRequestHelper;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.ObservableEmitter;

public final class QrCodeSource<T> implements ObservableOnSubscribe<T> {
  public final ShareRequestHelper requestHelper;
  public final ShareRequestParams request;
  public final String path;
  public final String operationName;

  public QrCodeSource(ShareRequestHelper requestHelper, ShareRequestParams shareRequestParams, String str, String operationName) {
    this.requestHelper = requestHelper;
    this.request = shareRequestParams;
    this.path = str;
    this.operationName = operationName;
  }

  @Override
  public final void subscribe(ObservableEmitter<T> emitter) {
    // If PatchProxy handles the call it returns true, and the request is skipped entirely.
    if (PatchProxy.applyVoidOneRefs(emitter, this, QrCodeSource.class, "1")) return;
    Intrinsics.checkNotNullParameter(emitter, "emitter");
    Map<String, Object> paramMap = this.requestHelper.toParamMap(this.request);
    ShareRequestHelper shareRequestHelper = this.requestHelper;
    Function1<String, RequestConfig> configFactory = this.request.getConfigFactory();
    // The factory receives the helper's default host. If there is no factory, or it gives back
    // null, the code falls through to createConfig with the same host.
    RequestConfig config = configFactory != null ? configFactory.invoke(shareRequestHelper.getDefaultHost()) : null;
    if (config == null) {
      config = this.requestHelper.createConfig(this.requestHelper.getDefaultHost());
    }

    NetworkClient client = this.requestHelper.createClient(config);

    // When the params carry their own callback, it receives the response instead of the emitter,
    // so the subscriber gets no item from this request.
    ResponseCallback callback = this.request.getCallback();
    client.send(this.path, paramMap, QrCodeResponse.class, callback == null ? new ResponseCallback<T>() {
      @Override
      public void onFailure(Throwable error) {
        if (PatchProxy.applyVoidOneRefs(error, this, getClass(), "2")) return;
        Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
        QrCodeSource.this.requestHelper.onError(emitter, error, QrCodeSource.this.operationName);
      }

      @Override
      public void onSuccess(T t) {
        if (PatchProxy.applyVoidOneRefs(t, this, getClass(), "1")) return;
        Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
        QrCodeSource.this.requestHelper.onResult(emitter, t);
      }
    } : callback);
    // Logging happens after send has been called and only records the parameter map text, not the
    // response.
    Function1<String, Unit> logger = this.request.getLogger();
    if (logger != null) {
      Unit unit = logger.invoke(paramMap.toString());
    }
  }
}
