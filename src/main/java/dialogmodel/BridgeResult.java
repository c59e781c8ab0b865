package dialogmodel;

import com.google.gson.annotations.SerializedName;

/** The answer of a bridge call to the page: a result code (1 ok, 0 nothing picked), a message and a value. */
public class BridgeResult<T> {
    @SerializedName("result")
    public int mResult;
    @SerializedName("message")
    public String mMessage;
    @SerializedName("data")
    public T mData;

    public BridgeResult() {
        this(0, "", null);
    }

    public BridgeResult(int result, String message, T data) {
        this.mResult = result;
        this.mMessage = message;
        this.mData = data;
    }
}
