package app.share.image;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import share.ShareConfiguration;

import shareapi.ShareLogger;

import sharemodel.ShareInfo;

import sharerequest.SystemShareRequestBuilder;

import app.share6.BaseSystemShare;
import app.share6.ShareChannelUtils;

public final class WeiboTextSystemShare extends BaseSystemShare {
    public WeiboTextSystemShare(ShareInfo.ShareData shareData, ShareConfiguration configuration) {
        super(shareData, configuration, "weibo");
        ShareLogger.log$default(ShareLogger.INSTANCE, null, "WeiboTextSystemService be created!", 1, null);
    }

    @Override
    public SystemShareRequestBuilder decorateRequest(ShareInfo.ShareData shareData, SystemShareRequestBuilder requestBuilder) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WeiboTextSystemShare.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (SystemShareRequestBuilder) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
        // The MIME type is set first and the builder it returns is the one used after that, so the
        // later setters apply to that typed builder.
        SystemShareRequestBuilder typedBuilder = requestBuilder.setType("text/plain");
        String mShareMessage = shareData.mShareMessage;
        Intrinsics.checkNotNullExpressionValue(mShareMessage, "shareData.mShareMessage");
        // Package and activity both come from the "weibo" channel passed to the superclass, aiming
        // the system share at the Weibo app rather than a chooser.
        return typedBuilder.setText(mShareMessage).setTargetPackage(ShareChannelUtils.channelToPackage(getShareChannel())).setTargetActivity(ShareChannelUtils.channelToActivity(getShareChannel()));
    }

    @Override
    public int getRequestType() {
        return 1;
    }
}
