/*
 * Each constant carries its protobuf wire number, and forNumber maps a number back to its
 * constant. UNRECOGNIZED marks numbers that match none, and getNumber throws for it.
 */
package com.kwai.sdk.eve.proto;

import com.google.protobuf.Internal;

/** Enum of the on-device event engine's protocol. */
public enum ImageType implements Internal.EnumLite {
    UNKNOWN_IMAGE(0),
    VIDEO(1),
    IMAGE(2),
    ATLAS(3),
    UNRECOGNIZED(-1);

    private final int value;

    ImageType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ImageType forNumber(int value) {
        for (ImageType v : values()) {
            // UNRECOGNIZED is skipped here, so forNumber(-1) returns null rather than
            // UNRECOGNIZED.
            if (v != UNRECOGNIZED && v.value == value) {
                return v;
            }
        }
        return null;
    }
}
