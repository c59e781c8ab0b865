/*
 * Shares content to WeChat as a link card in app mode. The request is filled by the base's
 * buildLinkRequest, and the method and mode strings identify this share to callers that match
 * shares by them.
 */
package app.share.wechat;

import kotlin.jvm.internal.Intrinsics;
import share.ShareConfiguration;
import sharemodel.ShareInfo;
import wechatapi.ShareMessageBuilder;

/** WeChat card share (ShareServiceFactory's CARD): the link with title, description and thumbnail, through the SDK. */
public final class PanelHolderProvider extends AbstractWechatShare {
    public PanelHolderProvider(ShareInfo.ShareData shareData, ShareConfiguration ksConf) {
        super(shareData, ksConf);
    }

    @Override
    public int getScene() {
        return 2;
    }

    @Override
    public ShareMessageBuilder buildRequest(ShareInfo.ShareData shareData, ShareMessageBuilder request) {
        // A null shareData fails here with the Kotlin null-parameter exception, before the builder
        // is touched.
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        // The builder that buildLinkRequest returns is the request sent, so any fields it sets
        // replace what the caller put on request.
        return buildLinkRequest(shareData, request);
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
