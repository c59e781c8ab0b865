/*
 * Shares text to WeChat through BaseSystemShare's system share path rather than through the
 * ShareApi. decorateRequest turns the share data into a text/plain request aimed at the package
 * and activity that ShareChannelUtils maps from getShareChannel().
 */
package app.share.wechat;

import app.share6.BaseSystemShare;
import app.share6.ShareChannelUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logging.ShareLogger;

import kotlin.jvm.internal.Intrinsics;

import systemshare.request.ShareRequestBuilder;

import sharemodel.ShareInfo;

import share.ShareConfiguration;

public final class WechatTextSystemShare extends BaseSystemShare {

    public WechatTextSystemShare(ShareInfo.ShareData shareData, ShareConfiguration configuration) {
        super(shareData, configuration, "wechat");
        ShareLogger.log$default(ShareLogger.INSTANCE, null, "WechatTextSystemService be created!", 1, null);
    }

    /**
     * The builder type here is the imported systemshare.request.ShareRequestBuilder, which shadows
     * the same-named interface of this package, so the WeChat build*Request defaults do not apply.
     */
    @Override
    public ShareRequestBuilder decorateRequest(
            ShareInfo.ShareData shareData, ShareRequestBuilder builder) {
        Object shareRequestBuilder = PatchProxy
                .applyTwoRefs(shareData,
                        builder, this, WechatTextSystemShare.class, "1");
        if (shareRequestBuilder != PatchProxyResult.class) {
            return (ShareRequestBuilder) shareRequestBuilder;
        }

        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(builder, "requestBuilder");

        // Package and activity come from the same channel; the setters are chained, each returning
        // the builder, and the last one's result is what this method returns.
        return builder.setMimeType("text/plain")
                .setText(shareData.mShareMessage)
                .setPackage(ShareChannelUtils.channelToPackage(getShareChannel()))
                .setActivity(ShareChannelUtils.channelToActivity(getShareChannel()));
    }

    @Override
    public int getRequestType() {
        // The type value is returned as is to BaseSystemShare.
        return 1;
    }
}
