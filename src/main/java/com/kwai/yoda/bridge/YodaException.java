package com.kwai.yoda.bridge;

/**
 * A bridge call that failed with a bridge result code.
 */
public class YodaException extends Exception {
    private final int result;

    public YodaException(int result, String message) {
        super(message);
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
