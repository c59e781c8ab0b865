/*
 * Builds the mini-program form of a qzone share: method MINI_PROGRAM in APP mode with request type
 * 4. It fills the request through the base class share-request path, which, unlike CardShare's
 * path, also takes the current configuration.
 */
package app.share.qq;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import sharemodel.ShareInfo.ShareData;

import share.ShareConfiguration;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import qqsdk.RequestBuilder2;

public final class MiniProgramShare extends QzoneShare {
  @Override
  public String getShareMethod() {
    return "MINI_PROGRAM";
  }

  @Override
  public String getShareMode() {
    return "APP";
  }

  @Override
  public int getRequestType() {
    // This value becomes the last RequestBuilder2 constructor argument in
    // QzoneShare.createObservable.
    return 4;
  }

  @Override
  public RequestBuilder2 buildRequest(ShareData shareData, RequestBuilder2 requestBuilder) throws IOException {
    Object result = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, MiniProgramShare.class, "1");
    if (result != PatchProxyResult.class) {
      return (RequestBuilder2) result;
    }
    Intrinsics.checkNotNullParameter(shareData, "shareData");
    Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
    // Unlike CardShare, this path also hands the helper the configuration from getConfiguration(),
    // alongside the same false flag.
    return super.buildShareRequest(shareData, getConfiguration(), requestBuilder, false);
  }


  public MiniProgramShare(ShareData shareData, ShareConfiguration ksConf) {
    super(shareData, ksConf);
    Intrinsics.checkNotNullParameter(shareData, "shareData");
    Intrinsics.checkNotNullParameter(ksConf, "ksConf");
  }
}
