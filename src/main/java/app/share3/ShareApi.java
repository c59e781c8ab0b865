/*
 * Singleton entry point for two share endpoints. fetchQrCodeInfo and fetchShareId pack their
 * arguments into a ShareRequestParams and wrap a QrCodeSource or a ShareIdSource with the shared
 * static ShareRequestHelper, an endpoint path and an operation name. Observable.create is lazy, so
 * a request goes out only when the Observable is subscribed, and once per subscription.
 */
package app.share3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.JsonObject;

import model.QrCodeResponse;
import model.ShareRequestParams;

import request.ShareRequestHelper;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class ShareApi {
  public static final ShareApi instance = new ShareApi();
  public static final ShareRequestHelper requestHelper = new ShareRequestHelper();

  public final Observable<QrCodeResponse> fetchQrCodeInfo(String shareToken, String photoId, String secretKey, String sharePlatform, String shareHandler) {
    // With five arguments the PatchProxy check takes the array form. A result other than the
    // PatchProxyResult.class sentinel is returned in place of the built Observable.
    if (PatchProxy.isSupport(ShareApi.class)) {
      Object result = PatchProxy.apply(new Object[]{shareToken, photoId, secretKey, sharePlatform, shareHandler}, this, ShareApi.class, "3");
      if (result != PatchProxyResult.class) {
        return (Observable) result;
      }
    }
    ShareRequestHelper requestHelper = ShareApi.requestHelper;
    // Only the token, photo id, secret key, handler and platform slots are filled. Every other
    // slot is null, and the trailing int and null are passed as written.
    ShareRequestParams it = new ShareRequestParams(shareToken, null, null, null, photoId, secretKey, null, null, null, shareHandler, null, sharePlatform, null, null, null, null, null, null, null, null, null, 2094542, null);
    Observable observable = Observable.create(new QrCodeSource(requestHelper, it, "/rest/zt/share/qr/gen", "getQrCodeInfo"));
    Intrinsics.checkNotNullExpressionValue(observable, "Observable.create<T> { e\u2026paramsMap.toString())\n  }");
    return observable;
  }

  public final Observable<String> fetchShareId(String sharePlatform, String shareToken, String shareHandler, JsonObject shareDeviceInfo) {
    Object result = PatchProxy.applyFourRefs(sharePlatform, shareToken, shareHandler, shareDeviceInfo, this, ShareApi.class, "2");
    if (result != PatchProxyResult.class) {
      return (Observable) result;
    }
    ShareRequestHelper requestHelper = ShareApi.requestHelper;
    // The platform, handler, token and device info fill their slots, and all other slots are null.
    ShareRequestParams it = new ShareRequestParams(sharePlatform, null, shareHandler, shareToken, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, shareDeviceInfo, 1048562, null);
    Observable observable = Observable.create(new ShareIdSource(requestHelper, it, "/rest/zt/share/shareId", "shareId"));
    Intrinsics.checkNotNullExpressionValue(observable, "Observable.create<T> { e\u2026paramsMap.toString())\n  }");
    return observable;
  }
}
