/*
 * Shares the message text to weibo through the BaseSystemShare path instead of a ShareApi.
 * decorateRequest marks the request as text/plain, sets the message, and targets the package and
 * activity that ShareChannelUtils maps from the share channel.
 */
package app.share.image;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import share.ShareConfiguration;

import logging.ShareLogger;

import sharemodel.ShareInfo;

import systemshare.request.ShareRequestBuilder;

import app.share6.BaseSystemShare;
import app.share6.ShareChannelUtils;

public final class WeiboTextSystemShare extends BaseSystemShare {
    public WeiboTextSystemShare(ShareInfo.ShareData shareData, ShareConfiguration configuration) {
        super(shareData, configuration, "weibo");
        ShareLogger.log$default(ShareLogger.INSTANCE, null, "WeiboTextSystemService be created!", 1, null);
    }

    @Override
    public ShareRequestBuilder decorateRequest(ShareInfo.ShareData shareData, ShareRequestBuilder requestBuilder) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WeiboTextSystemShare.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (ShareRequestBuilder) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
        ShareRequestBuilder typedBuilder = requestBuilder.setMimeType("text/plain");
        String mShareMessage = shareData.mShareMessage;
        // Unlike WeiboTextShare, a null message fails this check, after setMimeType has already
        // run but before setText is reached.
        Intrinsics.checkNotNullExpressionValue(mShareMessage, "shareData.mShareMessage");
        // Both the package and the activity are derived from the same getShareChannel() value, so
        // they always refer to one channel.
        return typedBuilder.setText(mShareMessage).setPackage(ShareChannelUtils.channelToPackage(getShareChannel())).setActivity(ShareChannelUtils.channelToActivity(getShareChannel()));
    }

    @Override
    public int getRequestType() {
        return 1;
    }
}
