/*
 * Sends a plain message to weibo through the BaseWeiboShare flow: mode "APP" gives request mode 2,
 * type 1 is passed to the builder, and buildRequest sets only shareData.mShareMessage as the
 * request text.
 */
package app.share.image;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import share.ShareConfiguration;

import logging.ShareLogger;

import sharemodel.ShareInfo;

import weibo.share.WeiboShareRequestBuilder;

public final class WeiboTextShare extends BaseWeiboShare {
    @Override
    public WeiboShareRequestBuilder buildRequest(ShareInfo.ShareData shareData, WeiboShareRequestBuilder weiboShareRequestBuilder) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(shareData, weiboShareRequestBuilder, this, WeiboTextShare.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (WeiboShareRequestBuilder) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(weiboShareRequestBuilder, "requestBuilder");
        // mShareMessage is not null-checked, so whatever it holds is handed straight to setText.
        weiboShareRequestBuilder.setText(shareData.mShareMessage);
        return weiboShareRequestBuilder;
    }

    public WeiboTextShare(ShareInfo.ShareData shareData, ShareConfiguration ksConf) {
        // super runs before the null checks, so a null argument first reaches the ShareBase
        // constructor.
        super(shareData, ksConf);
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(ksConf, "ksConf");
        ShareLogger.log$default(ShareLogger.INSTANCE, null, "WeiboTextService be created!", 1, null);
    }

    @Override
    public String getShareMode() {
        return "APP";
    }

    @Override
    public String getShareMethod() {
        return "TEXT";
    }

    @Override
    public int getShareType() {
        return 1;
    }
}
