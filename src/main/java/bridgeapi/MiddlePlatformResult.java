package bridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The answer of a middle platform publish: a result code and the published id (if any). */
public class MiddlePlatformResult implements Serializable {
    @SerializedName("result")
    public final int mResult;
    @SerializedName("publishId")
    public final String mPublishId;

    public MiddlePlatformResult(int result, String publishId) {
        mResult = result;
        mPublishId = publishId;
    }
}
