/*
 * Gson-mapped result code, error message and value, which can also be Java-serialized.
 */
package app.payload;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ApiResult implements Serializable {
    public static final long serialVersionUID = 2587795552360685764L;
    @SerializedName("result")
    public int mResult = 0;
    @SerializedName("error_msg")
    public String mErrorMsg;

    @SerializedName("value")
    public String mValue;

    /**
     * Gson builds the object through this no-arg constructor, so a reply without "result" leaves
     * mResult at 0.
     */
    public ApiResult() {
    }

    public ApiResult(int result, String errorMsg, String value) {
        mResult = result;
        mErrorMsg = errorMsg;
        mValue = value;
    }
}
