package jsbridge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A bridge answer with a result code and an optional message. */
public class JsCodeResult implements Serializable {
    @SerializedName("result")
    public final int mResult;
    @SerializedName("errorMsg")
    public final String mErrorMsg;

    public JsCodeResult(int result, String errorMsg) {
        mResult = result;
        mErrorMsg = errorMsg;
    }
}
