package com.kwai.bridge.exception;

/** A bridge call that failed with a result code, answered to the page as that error. */
public class BridgeInvokeException extends RuntimeException {

    public final int code;
    public final Object data;

    public BridgeInvokeException(int code, String message, Object data, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }
}
