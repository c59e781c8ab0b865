/*
 * Counter record serialized with Gson, where each field is written under the JSON key given in its
 * SerializedName, e.g. mTotalCnt as totalCount.
 */
package app.prefetch.log;

import com.google.gson.annotations.SerializedName;

public class PrefetchStats {
    @SerializedName("event")
    public String mTriggerEvent;
    @SerializedName("totalCount")
    public int mTotalCnt;
    @SerializedName("volumeCount")
    public int mVolumeCnt;
    @SerializedName("expandCount")
    public int mExpandCnt;
    @SerializedName("expandFinishCount")
    public int mExpandFinishCnt;
    @SerializedName("finishCount")
    public int mFinishCnt;
}
