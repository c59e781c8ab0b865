package com.kwai.kds.patcher.applier;

/**
 * Unchecked, so callers are not forced to declare it.
 */
public final class KdsDiffException extends RuntimeException {

    // Constructs a KdsDiffException with the specified detail message.
    public KdsDiffException(String msg) {
        super(msg);
    }

    /**
     * Wraps a checked exception so it can cross code that declares none.
     */
    public KdsDiffException(Exception e) {
        super(e);
    }
}
