package share;

/**
 * The URLs of the content being shared, as the server's share answer gave them: the share link
 * and the jump URL that opens the content in another app.
 */
public class ShareUrlManager {

    public String shareUrl;
    public String jumpUrl;
    /** The action URL of the panel element that shares this content. */
    public String actionUrl;

    public ShareUrlManager(String shareUrl, String jumpUrl) {
        this.shareUrl = shareUrl;
        this.jumpUrl = jumpUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
