package usersignal;

import com.google.gson.annotations.SerializedName;

/**
 * One user signal as it is uploaded: what kind of signal, its value, and the content it concerns.
 */
public class SignalInfo {
    @SerializedName("signal_type")
    public String mSignalType;
    @SerializedName("signal_value")
    public String mSignalValue;
    @SerializedName("signal_sub_type")
    public String mSignalSubType;
    @SerializedName("signal_sub_value")
    public String mSignalSubValue;
    @SerializedName("author_id")
    public long mAuthorId;
    @SerializedName("content_id")
    public String mContentId;
    @SerializedName("content_type")
    public int mContentType;
    @SerializedName("ext_params")
    public String mExtParams;
    @SerializedName("session_id")
    public String mSessionId;
    @SerializedName("llsid")
    public String mLlsid;
    @SerializedName("is_overall_event_type")
    public boolean mIsOverAllEventType;
}
