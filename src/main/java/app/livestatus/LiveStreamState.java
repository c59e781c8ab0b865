package app.livestatus;

import com.google.gson.annotations.SerializedName;

/** A live stream's state as the older status API answers it: whether it is living. */
public class LiveStreamState {

    @SerializedName("isLiving")
    public boolean mIsLiving;
}
