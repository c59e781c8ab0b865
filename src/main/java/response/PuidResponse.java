package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The user's permanent device-independent id. */
public class PuidResponse implements Serializable {
    @SerializedName("puid")
    public String mPuid;
    /** How long the id stays fresh before it is fetched again (ms). */
    @SerializedName("refreshTimeInterval")
    public long mRefreshTimeInterval;

    public String getPUid() {
        return mPuid;
    }

    public long getRefreshTimeInterval() {
        return mRefreshTimeInterval;
    }
}
