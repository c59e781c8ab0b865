package app.runtime.model;

import com.google.gson.annotations.SerializedName;

/** What the share server answers for one share platform: the share id and mode, and the content to share there. */
public class PlatformShareInfo {
    @SerializedName("shareId")
    public String mShareId;

    @SerializedName("shareMode")
    public String mShareMode;

    @SerializedName("shareContent")
    public ShareContentInfo mShareContentInfo;

    /** The content shared on a platform. */
    public static class ShareContentInfo {
        @SerializedName("shareUrl")
        public String mShareUrl;

        /** Parameters the share report adds to its url. */
        @SerializedName("shareReportUrlParams")
        public String mShareReportUrlParams;
    }
}
