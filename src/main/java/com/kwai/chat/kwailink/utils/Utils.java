package com.kwai.chat.kwailink.utils;

import android.os.Parcel;

import com.kwai.chat.kwailink.log.KwaiLinkLog;

/** Helpers of the long link. */
public final class Utils {
    private Utils() {
    }

    /** text, or "" when it is null. */
    public static String getStringNotNull(String text) {
        return text == null ? "" : text;
    }

    /** Whether the parcel holds no more than maxSize bytes; a larger one is not read. */
    public static boolean dataSizeValid(Parcel parcel, int maxSize) {
        int size = parcel.dataSize();
        if (size > maxSize) {
            KwaiLinkLog.error("Utils", "parcel data size " + size + " over " + maxSize);
            return false;
        }
        return true;
    }

    /** Writes data (or null) with its length; data longer than maxSize is written as null. */
    public static void writeByteArray(Parcel parcel, byte[] data, int maxSize) {
        parcel.writeByteArray(data != null && data.length <= maxSize ? data : null);
    }

    /** Reads what writeByteArray wrote; null when it was null or is longer than maxSize. */
    public static byte[] readByteArray(Parcel parcel, int maxSize) {
        byte[] data = parcel.createByteArray();
        return data != null && data.length <= maxSize ? data : null;
    }
}
