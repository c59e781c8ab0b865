/*
 * Event record that Gson writes and reads under the keys eventId and result, with result set to 1
 * by the constructor.
 */
package analytics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 事件记录
 */
public class EventRecord implements Serializable {
    public static final long serialVersionUID = 7362556126497924123L;
    @SerializedName("eventId")
    public String mEventId;
    @SerializedName("result")
    public final int mResult;

    public EventRecord() {
        mResult = 1;
    }
}
