package app.runtime.model;

import com.google.gson.annotations.SerializedName;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;

/** Share-panel models of a tab's content. */
public final class TabViewProvider {

    private TabViewProvider() {
    }

    /**
     * The cover of the content to share, as the server gives it: CDN urls of the cover, a plain url,
     * urls of the processed (rendered) cover, or the image itself as base64 data.
     */
    public static class CoverInfo implements Serializable {
        @SerializedName("coverUrls")
        public CDNUrl[] mCoverUrls;

        @SerializedName("coverUrl")
        public String mCoverUrl;

        @SerializedName("processedCoverUrls")
        public String[] mProcessedCoverUrls;

        @SerializedName("imageData")
        public String mImageData;

        /** Whether mCoverUrls were fetched for this share (not left from an earlier one). */
        public transient boolean isCoverUrlsFetched;
    }

    /** A share message made ready for WeChat: the message and the scene (chat or moments) it goes to. */
    public static class ViewResult {
        public final com.tencent.mm.opensdk.modelmsg.WXMediaMessage message;
        public final int scene;

        public ViewResult(com.tencent.mm.opensdk.modelmsg.WXMediaMessage message, int scene) {
            this.message = message;
            this.scene = scene;
        }
    }
}
