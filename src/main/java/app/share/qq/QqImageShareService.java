/*
 * Provides the QQ share service for image shares: it reports method "PICTURE", mode "APP" and type
 * 3, and builds its request by saving the share bitmap to a local file. buildRequest consults
 * PatchProxy twice, first for this class and then for the base class. It falls through to
 * ShareImageHelper.buildImageRequest, which fills the builder's localImagePath, only when neither
 * lookup supplies a value.
 */
package app.share.qq;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import logging.ShareLogger;

import qqsdk.RequestBuilder2;

import sharemodel.ShareInfo;

import share.ShareConfiguration;

public final class QqImageShareService extends QqShareServiceBase {
    @Override
    public String getShareMethod() {
        return "PICTURE";
    }

    @Override
    public String getShareMode() {
        return "APP";
    }

    @Override
    public RequestBuilder2 buildRequest(ShareInfo.ShareData shareData, RequestBuilder2 requestBuilder) throws IOException {
        Object result = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, QqImageShareService.class, "1");
        if (result != PatchProxyResult.class) {
            return (RequestBuilder2) result;
        }
        // The null checks run only after the first PatchProxy lookup, so a value supplied by that
        // lookup bypasses them.
        if (shareData == null) throw new NullPointerException("shareData");
        if (requestBuilder == null) throw new NullPointerException("requestBuilder");

        // This second lookup is keyed to QqShareServiceBase rather than this class, so a value
        // registered there replaces the default image-request path.
        Object baseResult = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, QqShareServiceBase.class, "4");
        RequestBuilder2 builtRequest;
        if (baseResult != PatchProxyResult.class) {
            builtRequest = (RequestBuilder2) baseResult;
        } else {
            builtRequest = ShareImageHandler.ShareImageHelper.buildImageRequest(this, shareData, requestBuilder);
        }
        return builtRequest;
    }

    public QqImageShareService(ShareInfo.ShareData shareData, ShareConfiguration ksConf) {
        // The super constructor runs before the null checks, so it receives both arguments
        // unchecked.
        super(shareData, ksConf);
        if (shareData == null) throw new NullPointerException("shareData");
        if (ksConf == null) throw new NullPointerException("ksConf");

        ShareLogger.log$default(ShareLogger.INSTANCE, null, "QqImageService be created!", 1, null);
    }

    @Override
    public int getShareType() {
        return 3;
    }
}
