/*
 * Shares a web page card to QQ through the QqShareServiceBase SDK path. buildRequest fills the
 * builder with buildImageRequest, with withImage set to true. The service reports share type 2 and
 * mode "APP", so the base class gives its builder request type 2 as well.
 */
package app.share.qq;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import sharemodel.ShareInfo;
import qqsdk.RequestBuilder2;
import share.ShareConfiguration;
import logging.ShareLogger;

public final class QqWebPageService extends QqShareServiceBase {
    public QqWebPageService(ShareInfo.ShareData shareData, ShareConfiguration shareConfiguration) {
        super(shareData, shareConfiguration);
        ShareLogger.debug$default(ShareLogger.INSTANCE, null, "QqWebPageService be created!", 1, null);
    }

    @Override // app.share.qq.QqShareServiceBase
    public RequestBuilder2 buildRequest(ShareInfo.ShareData shareData, RequestBuilder2 requestBuilder) throws IOException {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, QqWebPageService.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (RequestBuilder2) applyTwoRefs;
        }
        // The builder returned here is what createObservable sends to the QQ API, after attaching
        // its listener, on every subscription.
        return buildImageRequest(shareData, requestBuilder, true);
    }

    @Override // app.share.qq.QqShareServiceBase
    public int getShareType() {
        return 2;
    }

    @Override
    public String getShareMethod() {
        return "CARD";
    }

    @Override
    public String getShareMode() {
        return "APP";
    }
}
