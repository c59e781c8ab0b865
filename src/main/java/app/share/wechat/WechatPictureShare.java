/*
 * Shares a picture to WeChat in APP mode with scene 3 by reusing the file request default, so the
 * image travels as a saved file together with a compressed thumbnail.
 */
package app.share.wechat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import sharemodel.ShareInfo;

import wechatapi.ShareMessageBuilder;

import share.ShareConfiguration;

public final class WechatPictureShare extends AbstractWechatShare {

    public WechatPictureShare(ShareInfo.ShareData shareData, ShareConfiguration ksConf) {
        super(shareData, ksConf);
    }

    @Override
    public int getScene() {
        // Passed into ShareMessageBuilder by createObservable.
        return 3;
    }

    @Override
    public ShareMessageBuilder buildRequest(ShareInfo.ShareData shareData,
            ShareMessageBuilder request)
            throws IOException {
        Object builder = PatchProxy.applyTwoRefs(shareData,
                request, this, WechatPictureShare.class, "1");
        if (builder != PatchProxyResult.class) {
            return (ShareMessageBuilder) builder;
        }

        Intrinsics.checkNotNullParameter(shareData, "shareData");
        Intrinsics.checkNotNullParameter(request, "requestBuilder");

        // Goes through buildFileRequest, so the shared image is the share bitmap saved as a file
        // with a 10 MiB cap.
        return buildFileRequest(shareData, request);
    }

    @Override
    public String getShareMethod() {
        return "PICTURE";
    }

    @Override
    public String getShareMode() {
        // "APP" is not "SYSTEM", so createObservable resolves the share mode to 2.
        return "APP";
    }
}
