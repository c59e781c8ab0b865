package com.kuaishou.android.security.base.exception;

/** Checked error of the security SDK's plugin calls. */
public class KSException extends Exception {
    public KSException(String message) {
        super(message);
    }
}
