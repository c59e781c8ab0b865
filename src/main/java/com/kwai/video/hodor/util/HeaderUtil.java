package com.kwai.video.hodor.util;

import java.util.Map;

/** Header map to the flat form the native engine reads: one "Name: value\r\n" line a header. */
public final class HeaderUtil {
    private HeaderUtil() {
    }

    public static String parseHeaderMapToFlatString(Map<String, String> headers) {
        StringBuilder sb = new StringBuilder();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                sb.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
            }
        }
        return sb.toString();
    }
}
