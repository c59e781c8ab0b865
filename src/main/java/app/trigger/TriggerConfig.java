/*
 * Settings read through Gson, with the JSON keys named in the SerializedName annotations. There is
 * no field initializer, so any key missing from the JSON leaves its field at 0 or false.
 */
package app.trigger;

import com.google.gson.annotations.SerializedName;

public class TriggerConfig {
    @SerializedName("actionCollect")
    public int mActionCollect;
    @SerializedName("actionFollow")
    public int mActionFollow;
    @SerializedName("actionLike")
    public int mActionLike;
    @SerializedName("actionPay")
    public int mActionPay;
    @SerializedName("actionPostPhoto")
    public int mActionPostPhoto;
    @SerializedName("enableDateTrigger")
    public boolean mEnableDateTrigger;
    @SerializedName("foregroundDuration")
    public long mForegroundDuration;
    @SerializedName("triggerDelay")
    public int mTriggerDelay;
}
