/*
 * Shares plain text to WeChat in APP mode with scene 1, building the message through the text
 * request default so that mShareMessage fills both text and description.
 */
package app.share.wechat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logging.ShareLogger;

import kotlin.jvm.internal.Intrinsics;

import sharemodel.ShareInfo;

import wechatapi.ShareMessageBuilder;

import share.ShareConfiguration;

public final class WechatTextShare extends AbstractWechatShare {

    public WechatTextShare(ShareInfo.ShareData shareData, ShareConfiguration ksConf) {
        super(shareData, ksConf);
        // Logs once per construction, before any request is built.
        ShareLogger.log$default(ShareLogger.INSTANCE, null, "WechatTextService be created!", 1, null);
    }

    @Override
    public int getScene() {
        return 1;
    }

    @Override
    public ShareMessageBuilder buildRequest(ShareInfo.ShareData shareData,
            ShareMessageBuilder request) {
        Object builder = PatchProxy.applyTwoRefs(shareData, request,
                this, WechatTextShare.class,
                "1");
        if (builder != PatchProxyResult.class) {
            return (ShareMessageBuilder) builder;
        }

        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(request, "requestBuilder");

        // The text default fetches no thumbnail, so a text share never touches the bitmap helpers.
        return buildTextRequest(shareData, request);
    }


    @Override
    public String getShareMethod() {
        return "TEXT";
    }

    @Override
    public String getShareMode() {
        // Not "SYSTEM", so the mode passed to ShareMessageBuilder is 2.
        return "APP";
    }
}
