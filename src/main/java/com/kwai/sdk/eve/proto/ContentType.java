/*
 * Each constant carries its protobuf wire number, and forNumber maps a number back to its
 * constant. UNRECOGNIZED stands for numbers that match no constant.
 */
package com.kwai.sdk.eve.proto;

import com.google.protobuf.Internal;

/** Enum of the on-device event engine's protocol. */
public enum ContentType implements Internal.EnumLite {
    UNKNOWN_CONTENT(0),
    PHOTO(1),
    LIVE(2),
    UNRECOGNIZED(-1);

    private final int value;

    ContentType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static ContentType forNumber(int value) {
        for (ContentType v : values()) {
            if (v != UNRECOGNIZED && v.value == value) {
                return v;
            }
        }
        // Null for a number with no constant, such as 7; PageEvent.getContentType turns this null
        // into UNRECOGNIZED.
        return null;
    }
}
