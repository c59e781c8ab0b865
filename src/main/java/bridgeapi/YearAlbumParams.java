package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A year album launch: task id, activity name and entry type. */
public class YearAlbumParams implements Serializable {
    @SerializedName("taskId")
    public String mTaskId;
    @SerializedName("activity")
    public String mActivity;
    @SerializedName("enterType")
    public int mEnterType;

    @Override
    public String toString() {
        return "YearAlbumParams{" + "mTaskId=" + mTaskId + ", " + "mActivity=" + mActivity + ", " + "mEnterType=" + mEnterType + "}";
    }
}
