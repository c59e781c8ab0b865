package gamecenter;

import java.io.Serializable;

import xe.c_2;

/**
 * Serializable appointment record whose fields are mapped by the c_2 names gameId, appointed,
 * callback and onlineAutoDownload.
 */
public class AppointInfo implements Serializable {

    /**
     * Fixed serial id keeps stored instances readable after field changes that stay compatible.
     */
    public static final long serialVersionUID = -7802530561724111870L;

    @c_2("gameId")
    public String mGameId;

    @c_2("appointed")
    public int mAppointed;

    @c_2("callback")
    public String mCallBack;

    @c_2("onlineAutoDownload")
    public boolean mOnlineAutoDownload;

}
