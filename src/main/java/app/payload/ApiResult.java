package app.payload;

import java.io.Serializable;

import xe.c_2;

/**
 * Generic result with a code (0 by default), an error message and a string value.
 */
public class ApiResult implements Serializable {
    public static final long serialVersionUID = 2587795552360685764L;
    @c_2("result")
    public int mResult = 0;
    @c_2("error_msg")
    public String mErrorMsg;

    @c_2("value")
    public String mValue;

    public ApiResult() {
    }

    public ApiResult(int result, String errorMsg, String value) {
        mResult = result;
        mErrorMsg = errorMsg;
        mValue = value;
    }
}
