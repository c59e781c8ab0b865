/*
 * Picture share in APP mode built on QzoneShare. buildRequest fills the QQ SDK builder through
 * buildSimpleRequest, which takes only the share data and the builder, and getRequestType reports
 * 3.
 */
package app.share.qq;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import sharemodel.ShareInfo;
import qqsdk.RequestBuilder2;
import share.ShareConfiguration;

public final class QqPictureAppService extends QzoneShare {
    public QqPictureAppService(ShareInfo.ShareData shareData, ShareConfiguration shareConfiguration) {
        super(shareData, shareConfiguration);
    }

    @Override
    public RequestBuilder2 buildRequest(ShareInfo.ShareData shareData, RequestBuilder2 requestBuilder) throws IOException {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, QqPictureAppService.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (RequestBuilder2) applyTwoRefs;
        }
        return buildSimpleRequest(shareData, requestBuilder);
    }

    /**
     * Overrides the QzoneShare request type with 3, the same value QqImageSystemService reports.
     */
    @Override
    public int getRequestType() {
        return 3;
    }

    @Override
    public String getShareMethod() {
        return "PICTURE";
    }

    @Override
    public String getShareMode() {
        return "APP";
    }
}
