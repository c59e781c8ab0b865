/*
 * Unchecked exception carrying an integer error code with either a wrapped cause or a message,
 * exposed through getErrorCode and a public field.
 */
package com.velbeno.plugin.kwaitoken.exception;

public class KwaiTokenException extends RuntimeException {
    public KwaiTokenException(int errorCode, Throwable cause) {
        super(cause);
        mErrorCode = errorCode;
    }

    public KwaiTokenException(int errorCode, String msg) {
        super(msg);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public final int mErrorCode;
}
