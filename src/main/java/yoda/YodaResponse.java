package yoda;

import com.google.gson.annotations.SerializedName;

/** Base of the results that web bridge calls hand back to the page. */
public class YodaResponse {
    @SerializedName("result")
    public int mResult;

    @SerializedName("message")
    public String mMessage;
}
