/*
 * Shares a link card to weibo through BaseWeiboShare: mode "APP" gives request mode 2 and type 2
 * is passed to the builder. buildRequest copies the title, subtitle and URL from the share data,
 * uses the title as the text, and attaches compressed thumbnail bytes when they are available.
 */
package app.share.image;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import share.ShareConfiguration;

import logging.ShareLogger;

import sharemodel.ShareInfo;

import weibo.share.WeiboShareRequestBuilder;

public final class WeiboWebPageShare extends BaseWeiboShare {
    public WeiboWebPageShare(ShareInfo.ShareData shareData, ShareConfiguration ksConf) {
        super(shareData, ksConf);
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(ksConf, "ksConf");
        ShareLogger.log$default(ShareLogger.INSTANCE, null, "WeiboWebPageService be created!", 1, null);
    }

    @Override
    public String getShareMode() {
        return "APP";
    }

    @Override
    public String getShareMethod() {
        return "CARD";
    }

    @Override
    public int getShareType() {
        return 2;
    }

    @Override
    public WeiboShareRequestBuilder buildRequest(ShareInfo.ShareData shareData, WeiboShareRequestBuilder weiboShareRequestBuilder) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(shareData, weiboShareRequestBuilder, this, WeiboWebPageShare.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (WeiboShareRequestBuilder) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(weiboShareRequestBuilder, "requestBuilder");
        WeiboWebPageShare weiboWebPageShare = this;
        // The chained assignment stores mTitle as the builder's title and keeps it for setText, so
        // the title and the text always hold the same value.
        String title = weiboShareRequestBuilder.title = shareData.mTitle;
        weiboShareRequestBuilder.description = shareData.mSubTitle;
        weiboShareRequestBuilder.actionUrl = shareData.mShareUrl;
        weiboShareRequestBuilder.setText(title);
        // getThumbnail and compressBitmap go through the BaseWeiboShare overrides and their
        // PatchProxy checks; a null thumbnail or null bytes leaves thumbData as it was rather than
        // clearing it.
        Bitmap thumbBitmap = weiboWebPageShare.getThumbnail(shareData);
        if (thumbBitmap != null) {
            byte[] thumbData = weiboWebPageShare.compressBitmap(thumbBitmap, 0);
            if (thumbData != null) {
                weiboShareRequestBuilder.thumbData = thumbData;
            }
        }
        return weiboShareRequestBuilder;
    }
}
