package policy;

import com.google.gson.annotations.SerializedName;

/**
 * The log server's answer to an upload: the upload policy to follow from now on and when to send
 * the next request.
 */
public class PolicyResult {
    @SerializedName("logPolicy")
    public String mLogPolicy;

    @SerializedName("nextRequestPeriodInMs")
    public long mNextRequestPeriodInMs;
}
