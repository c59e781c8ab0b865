/*
 * Wraps one long stored under the "timestamp" key; the single constructor makes callers supply it.
 */
package app.payload;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TimestampHolder implements Serializable {
    public static final long serialVersionUID = 28758734862781880L;
    @SerializedName("timestamp")
    public long mTimestamp;

    public TimestampHolder(long timestamp) {
        mTimestamp = timestamp;
    }
}
