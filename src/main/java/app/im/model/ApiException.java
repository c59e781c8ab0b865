/*
 * A Throwable that carries a numeric result code, an optional error message and an optional
 * attached value of any type. The message and value setters return the same instance, so they can
 * be chained after either constructor.
 */
package app.im.model;

import androidx.annotation.NonNull;

/**
 * @ClassName: ApiException
 */
public class ApiException extends Throwable {
    public static final long serialVersionUID = -8324500884210429211L;
    @NonNull
    public int mResultCode;
    public String mErrorMsg;
    public Object mValue;

    public String getErrorMsg() {
        return mErrorMsg;
    }

    @NonNull
    public int getResultCode() {
        return mResultCode;
    }

    public Object getValue() {
        return mValue;
    }

    public ApiException setErrorMsg(String msg) {
        mErrorMsg = msg;
        return this;
    }

    public ApiException setValue(Object value) {
        mValue = value;
        return this;
    }

    public ApiException(int resultCode, String errorMsg) {
        mErrorMsg = errorMsg;
        mResultCode = resultCode;
    }
    /**
     * The no-argument form leaves the result code at 0 and both the message and the value null.
     */
    public ApiException(){}
}
