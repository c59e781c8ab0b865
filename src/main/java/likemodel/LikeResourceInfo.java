package likemodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The like-animation resources of one campaign and the time window (ms) it runs in. */
public class LikeResourceInfo {
    @SerializedName("startTime")
    public long mStartTime;
    @SerializedName("endTime")
    public long mEndTime;
    @SerializedName("resources")
    public List<LikeResourceConfig.Resource> mResources = new ArrayList<>();
}
