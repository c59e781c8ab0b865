/*
 * Shares a video to WeChat as its web page in app mode. The request is filled by the base's
 * buildWebPageRequest, and the method and mode strings identify this share to callers that match
 * shares by them.
 */
package app.share.wechat;

import kotlin.jvm.internal.Intrinsics;
import share.ShareConfiguration;
import sharemodel.ShareInfo;
import wechatapi.ShareMessageBuilder;

/** WeChat video share (ShareServiceFactory's VIDEO): the video's page with its thumbnail, through the SDK. */
public final class TitleViewInflater extends AbstractWechatShare {
    public TitleViewInflater(ShareInfo.ShareData shareData, ShareConfiguration ksConf) {
        super(shareData, ksConf);
    }

    @Override
    public int getScene() {
        return 5;
    }

    @Override
    public ShareMessageBuilder buildRequest(ShareInfo.ShareData shareData, ShareMessageBuilder request) {
        // A null shareData fails here with the Kotlin null-parameter exception, before the builder
        // is touched.
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        // The builder that buildWebPageRequest returns is the request sent, so any fields it sets
        // replace what the caller put on request.
        return buildWebPageRequest(shareData, request);
    }

    @Override
    public String getShareMethod() {
        return "VIDEO";
    }

    @Override
    public String getShareMode() {
        return "APP";
    }
}
