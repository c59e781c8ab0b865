package yoda;

import com.google.gson.annotations.SerializedName;

/** Base of the results that web bridge calls hand back to the page. */
public class YodaResponse {
    @SerializedName("result")
    public int mResult;

    @SerializedName("message")
    public String mMessage;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** An empty success result (result 1). */
        public YodaResponse create() {
            YodaResponse response = new YodaResponse();
            response.mResult = 1;
            return response;
        }
    }
}
