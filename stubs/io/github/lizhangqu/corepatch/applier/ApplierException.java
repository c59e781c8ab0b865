package io.github.lizhangqu.corepatch.applier;

/**
 * Stand-in for the corepatch library's failure of an applier.
 */
public class ApplierException extends Exception {
    public ApplierException(String message) {
        super(message);
    }

    public ApplierException(Throwable cause) {
        super(cause);
    }
}
