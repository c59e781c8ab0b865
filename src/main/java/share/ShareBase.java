package share;

import sharemodel.ShareInfo;

/** A channel share of the server's share data (title, link, message, cover) for a configuration. */
public abstract class ShareBase extends ShareOperationBase {

    public final ShareInfo.ShareData shareData;

    public ShareBase(ShareInfo.ShareData shareData, ShareConfiguration configuration) {
        super(configuration);
        this.shareData = shareData;
    }

    public ShareInfo.ShareData getShareData() {
        return shareData;
    }
}
