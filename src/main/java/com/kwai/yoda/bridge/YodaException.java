package com.kwai.yoda.bridge;

/** A failed bridge or web-container call, with its bridge result code. */
public class YodaException extends Exception {
    public final int mResult;

    public YodaException(int result, String message) {
        super(message);
        this.mResult = result;
    }

    public int getResult() {
        return mResult;
    }
}
