package model;

import com.google.gson.annotations.SerializedName;

/** The server's answer to a share: the share's id and the url to share. */
public class ShareInfo {
    @SerializedName("shareId")
    public String mShareId;

    @SerializedName("shareUrl")
    public String mShareUrl;
}
