/*
 * Holds one launch phase: wall-clock start and end in milliseconds plus optional extras, written
 * by Gson as startTimestamp, endTimestamp and extra.
 */
package app.elladex;

import java.io.Serializable;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class LaunchPhaseInfo implements Serializable {
    public static final long serialVersionUID = -5639310670453332830L;

    @SerializedName("extra")
    public Map<String, Object> mExtrasInfo;

    @SerializedName("endTimestamp")
    public long mEndTimestamp;

    @SerializedName("startTimestamp")
    public long mStartTimestamp;
}
