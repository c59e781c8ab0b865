package com.velbeno.retrofit.model;

/**
 * Error answered by the app's API: the server's result code and message.
 */
public class KwaiException extends Exception {
    private static final long serialVersionUID = 1L;

    public final int mErrorCode;
    public final String mErrorMessage;
    /** The server's whole answer when the error came from one; its body may describe the error. */
    public response.ApiResponse<?> mResponse;

    public KwaiException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.mErrorCode = errorCode;
        this.mErrorMessage = errorMessage;
    }

    public KwaiException(response.ApiResponse<?> response) {
        this(response.getResult(), response.getErrorMessage());
        this.mResponse = response;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
