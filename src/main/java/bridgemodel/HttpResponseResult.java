package bridgemodel;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to a page's HTTP request: result 1 with the response's status, headers and body.
 */
public class HttpResponseResult {
    @SerializedName("result")
    public int mResult;

    @SerializedName("error_msg")
    public String mErrorMsg;

    @SerializedName("data")
    public Data mData;

    public HttpResponseResult(int result, String errorMsg, Data data) {
        this.mResult = result;
        this.mErrorMsg = errorMsg;
        this.mData = data;
    }

    /** The response handed to the page. */
    public static class Data {
        @SerializedName("status")
        public int mStatus;

        @SerializedName("header")
        public JsonObject mHeader;

        @SerializedName("body")
        public String mBody;
    }
}
