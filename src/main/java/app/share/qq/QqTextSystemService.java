/*
 * Sends text to QQ through the system share path. decorateRequest sets a plain-text MIME type,
 * puts the share data's mShareMessage in as the text, and targets the package and activity
 * resolved from the share channel.
 */
package app.share.qq;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.share6.BaseSystemShare;
import app.share6.ShareChannelUtils;

import sharemodel.ShareInfo;
import share.ShareConfiguration;
import logging.ShareLogger;
import systemshare.request.ShareRequestBuilder;

public final class QqTextSystemService extends BaseSystemShare {
    public QqTextSystemService(ShareInfo.ShareData shareData, ShareConfiguration shareConfiguration) {
        super(shareData, shareConfiguration, "qq");
        ShareLogger.debug$default(ShareLogger.INSTANCE, null, "QqTextSystemService be created!", 1, null);
    }

    @Override
    public ShareRequestBuilder decorateRequest(ShareInfo.ShareData shareData, ShareRequestBuilder requestBuilder) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(shareData, requestBuilder, this, QqTextSystemService.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (ShareRequestBuilder) applyTwoRefs;
        }
        // No other field of shareData is read, so the message string is the whole payload of the
        // request.
        String str = shareData.mShareMessage;
        return requestBuilder.setMimeType("text/plain").setText(str).setPackage(ShareChannelUtils.channelToPackage(getShareChannel())).setActivity(ShareChannelUtils.channelToActivity(getShareChannel()));
    }

    /**
     * Text shares report request type 1, while QqImageSystemService reports 3 for images.
     */
    @Override
    public int getRequestType() {
        return 1;
    }
}
