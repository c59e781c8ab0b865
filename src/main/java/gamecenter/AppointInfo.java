package gamecenter;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable appointment record whose fields are mapped by the SerializedName names gameId, appointed,
 * callback and onlineAutoDownload.
 */
public class AppointInfo implements Serializable {

    /**
     * Fixed serial id keeps stored instances readable after field changes that stay compatible.
     */
    public static final long serialVersionUID = -7802530561724111870L;

    @SerializedName("gameId")
    public String mGameId;

    @SerializedName("appointed")
    public int mAppointed;

    @SerializedName("callback")
    public String mCallBack;

    @SerializedName("onlineAutoDownload")
    public boolean mOnlineAutoDownload;

}
