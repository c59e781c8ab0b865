package corona;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The VIP (copyright) info of a content-player item. */
public class CoronaFeedVipInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Whether the item is for VIP members only. */
    @SerializedName("vipPhoto")
    public boolean vipPhoto;
}
