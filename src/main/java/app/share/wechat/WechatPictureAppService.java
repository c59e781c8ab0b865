/*
 * Builds a WeChat picture share that is sent through the WeChat app. It reports scene 3, PICTURE
 * and APP mode, and fills the request through the shared file-request builder.
 */
package app.share.wechat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import share.ShareConfiguration;
import logging.ShareLogger;
import sharemodel.ShareInfo;
import wechatapi.ShareMessageBuilder;

public final class WechatPictureAppService extends AbstractWechatShare {
    public WechatPictureAppService(ShareInfo.ShareData shareData, ShareConfiguration ksConf) {
        super(shareData, ksConf);
        ShareLogger.log$default(ShareLogger.INSTANCE, null, "WechatImageService be created!", 1, null);
    }

    @Override
    public int getScene() {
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

    @Override
    public ShareMessageBuilder buildRequest(ShareInfo.ShareData shareData, ShareMessageBuilder requestBuilder) throws IOException {
        // Two PatchProxy lookups run in order: this class with key 1, then AbstractWechatShare
        // with key 6. The first one that returns a value other than the PatchProxyResult.class
        // marker wins. Otherwise the default file request is built, and any IOException it throws
        // reaches the caller.
        Object result = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatPictureAppService.class, "1");
        if (result != PatchProxyResult.class) {
            return (ShareMessageBuilder) result;
        }
        // Base-class picture request
        Object baseResult = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, AbstractWechatShare.class, "6");
        if (baseResult != PatchProxyResult.class) {
            return (ShareMessageBuilder) baseResult;
        }
        // In APP mode a picture goes through the file-request builder, while the mini-program
        // share uses its own builder.
        return ShareRequestBuilder.ShareDefaults.buildFileRequest(this, shareData, requestBuilder);
    }
}
