/*
 * Builds a WeChat mini-program share that is sent through the WeChat app. It reports its scene,
 * its share method and APP mode to the base class, and produces the outgoing request through the
 * shared mini-program builder.
 */
package app.share.wechat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import share.ShareConfiguration;
import logging.ShareLogger;
import sharemodel.ShareInfo;
import wechatapi.ShareMessageBuilder;

public final class WechatMiniProgramService extends AbstractWechatShare {
    public WechatMiniProgramService(ShareInfo.ShareData shareData, ShareConfiguration ksConf) {
        super(shareData, ksConf);
        ShareLogger.log$default(ShareLogger.INSTANCE, null, "WechatMiniProgramService be created!", 1, null);
    }

    @Override
    public int getScene() {
        // Fixed scene value for this share type; the picture share returns a different one.
        return 4;
    }

    @Override
    public String getShareMethod() {
        return "MINI_PROGRAM";
    }

    @Override
    public String getShareMode() {
        return "APP";
    }

    @Override
    public ShareMessageBuilder buildRequest(ShareInfo.ShareData shareData, ShareMessageBuilder requestBuilder) {
        // Two PatchProxy lookups run in order: first this class with key 1, then
        // AbstractWechatShare with key 7. The first one that returns something other than the
        // PatchProxyResult.class marker supplies the builder. Only if both decline is the default
        // mini-program builder used.
        Object result = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, WechatMiniProgramService.class, "1");
        if (result != PatchProxyResult.class) {
            return (ShareMessageBuilder) result;
        }
        // Base-class mini program request
        Object baseResult = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, AbstractWechatShare.class, "7");
        if (baseResult != PatchProxyResult.class) {
            return (ShareMessageBuilder) baseResult;
        }
        return ShareRequestBuilder.ShareDefaults.buildMiniProgramRequest(this, shareData, requestBuilder);
    }
}
