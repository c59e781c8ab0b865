package response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** How many friends a third-party platform's relations brought in. */
public class ThirdPlatformSyncResponse implements Serializable {
    @SerializedName("friendCount")
    public int mFriendCount;
}
