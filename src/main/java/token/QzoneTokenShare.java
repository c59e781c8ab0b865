package token;

import app.share.qq.QzoneShare;

import java.io.IOException;

import qqsdk.RequestBuilder2;
import share.ShareConfiguration;
import sharemodel.ShareInfo;

/** Qzone token share: the share message carrying the token, with its title and link, through the QQ SDK. */
public final class QzoneTokenShare extends QzoneShare {
    public QzoneTokenShare(ShareInfo.ShareData shareData, ShareConfiguration conf) {
        super(shareData, conf);
    }

    @Override
    public String getShareMethod() {
        return "TOKEN";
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
    public RequestBuilder2 buildRequest(ShareInfo.ShareData shareData, RequestBuilder2 requestBuilder) throws IOException {
        return requestBuilder.setTitle(shareData.mTitle).setSubTitle(shareData.mShareMessage).setShareUrl(shareData.mShareUrl);
    }
}
