package fansdata;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** What a fans-group share token stands for: the anchor's group and the live stream it was shared from. */
public class ShareTokenInfo implements Serializable {

    @SerializedName("authorId")
    public String authorId;

    @SerializedName("liveStreamId")
    public String liveStreamId;
}
