/*
 * Builds the card form of a qzone share: it names itself CARD in APP mode with request type 2 and
 * fills the request through the base class image-request path, so QzoneShare.createObservable
 * sends a request built that way.
 */
package app.share.qq;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import sharemodel.ShareInfo.ShareData;

import share.ShareConfiguration;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import qqsdk.RequestBuilder2;

public final class CardShare extends QzoneShare {
  @Override
  public String getShareMethod() {
    return "CARD";
  }

  @Override
  public String getShareMode() {
    return "APP";
  }

  @Override
  public int getRequestType() {
    return 2;
  }

  @Override
  public RequestBuilder2 buildRequest(ShareData shareData, RequestBuilder2 requestBuilder) throws IOException {
    // When PatchProxy returns anything other than the PatchProxyResult.class sentinel, that value
    // is used and the body is skipped.
    Object result = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, CardShare.class, "1");
    if (result != PatchProxyResult.class) {
      return (RequestBuilder2) result;
    }
    Intrinsics.checkNotNullParameter(shareData, "shareData");
    Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");

    return super.buildImageRequest(shareData, requestBuilder, false);
  }

  public CardShare(ShareData shareData, ShareConfiguration ksConf) {
    super(shareData, ksConf);
    Intrinsics.checkNotNullParameter(shareData, "shareData");
    Intrinsics.checkNotNullParameter(ksConf, "ksConf");
  }
}
