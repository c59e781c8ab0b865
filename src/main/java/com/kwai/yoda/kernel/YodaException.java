package com.kwai.yoda.kernel;

/**
 * A failure of the web container, with its error code.
 */
public class YodaException extends Exception {
    public final int code;

    public YodaException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
