package com.kwai.chat.sdk.client;

/** An IM SDK call that failed, with the SDK's error code. */
public class MessageSDKException extends Exception {
    public final int errorCode;

    public MessageSDKException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
