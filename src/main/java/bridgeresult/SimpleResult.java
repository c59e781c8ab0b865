package bridgeresult;

import com.google.gson.annotations.SerializedName;

/**
 * A bridge answer that is only its result code (1 ok).
 */
public class SimpleResult {
    @SerializedName("result")
    public int mResult;

    public SimpleResult(int result) {
        this.mResult = result;
    }
}
