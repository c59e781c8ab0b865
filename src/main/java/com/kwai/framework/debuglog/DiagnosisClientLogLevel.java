package com.kwai.framework.debuglog;

/** How much the client logs for diagnosis, as the server sets it (stored as its int value). */
public enum DiagnosisClientLogLevel {
    NONE(0),
    ERROR(1),
    ALL(2);

    public final int value;

    DiagnosisClientLogLevel(int value) {
        this.value = value;
    }

    /** The level of a stored int; an unknown value is NONE. */
    public static DiagnosisClientLogLevel valueOfInt(int value) {
        for (DiagnosisClientLogLevel level : values()) {
            if (level.value == value) {
                return level;
            }
        }
        return NONE;
    }
}
