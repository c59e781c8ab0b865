/*
 * Shares a QQ mini program through the QQ SDK path of QqShareServiceBase. buildRequest fills the
 * builder with buildShareRequest, using the service's own configuration and withImage set to true.
 * The service reports share type 4, and its "APP" mode gives it request type 2 in the base class.
 */
package app.share.qq;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import sharemodel.ShareInfo;
import qqsdk.RequestBuilder2;
import share.ShareConfiguration;
import logging.ShareLogger;

public final class QqMiniProgramService extends QqShareServiceBase {
    public QqMiniProgramService(ShareInfo.ShareData shareData, ShareConfiguration shareConfiguration) {
        super(shareData, shareConfiguration);
        ShareLogger.debug$default(ShareLogger.INSTANCE, null, "QqMiniProgramService be created!", 1, null);
    }

    @Override // app.share.qq.QqShareServiceBase
    public RequestBuilder2 buildRequest(ShareInfo.ShareData shareData, RequestBuilder2 requestBuilder) throws IOException {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, QqMiniProgramService.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (RequestBuilder2) applyTwoRefs;
        }
        // getConfiguration() is passed rather than anything taken from shareData, so the helper
        // sees the same configuration that createObservable emits on success.
        return buildShareRequest(shareData, getConfiguration(), requestBuilder, true);
    }

    @Override // app.share.qq.QqShareServiceBase
    public int getShareType() {
        return 4;
    }

    @Override
    public String getShareMethod() {
        return "MINI_PROGRAM";
    }

    @Override
    public String getShareMode() {
        return "APP";
    }
}
