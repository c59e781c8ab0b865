package app.runtime.model;

import com.google.gson.annotations.SerializedName;

/** The server's share info for one channel: its share mode and id and the content to share. */
public class PlatformShareInfo {
    @SerializedName("shareMode")
    public String mShareMode;

    /** How the channel shares (h5, image, token, miniprogram). */
    @SerializedName("shareMethod")
    public String mShareMethod;

    @SerializedName("shareId")
    public String mShareId;

    @SerializedName("shareContent")
    public ShareContentInfo mShareContent;

    /** What a channel shares: the message, the link and the link's report parameters. */
    public static class ShareContentInfo {
        @SerializedName("shareMessage")
        public String mShareMessage;

        @SerializedName("shareUrl")
        public String mShareUrl;

        @SerializedName("shareReportUrlParams")
        public String mShareReportUrlParams;

        @SerializedName("title")
        public String mTitle;

        /** When positive, the title is cut to this length and the link put on its own line. */
        @SerializedName("h5MaxTitleLength")
        public int mH5MaxTitleLength;
    }
}
