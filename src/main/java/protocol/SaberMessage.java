package protocol;

import com.google.gson.annotations.SerializedName;

/** One message of the Saber debug channel: the device, the app tool it is for, its type and payload. */
public class SaberMessage {
    @SerializedName("did")
    public String mDid;
    @SerializedName("aid")
    public String mAid;
    @SerializedName("type")
    public String mType;
    @SerializedName("msg")
    public Object mMsg;
}
