/*
 * Holds a like-related payload that Gson fills from the JSON keys named in @SerializedName and
 * that can also travel through Java serialization.
 */
package app.like;

import java.io.Serializable;

import app.survey2.SurveyInfo;
import com.google.gson.annotations.SerializedName;

public class LikeInfo implements Serializable {
    public static final long serialVersionUID = 2251871477289952503L;

    @SerializedName("liked_remain_count")
    public int mLikeRemainCount;

    @SerializedName("reasonCollect")
    public SurveyInfo reasonCollect;
}
