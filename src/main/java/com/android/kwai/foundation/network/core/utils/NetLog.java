/*
 * Static log helpers for the network layer, switched on and off together through isDebug. Each
 * text-taking method returns early when debugging is off or the text is null or empty. Otherwise a
 * message of at least maxLengthSingleLine characters is walked in consecutive segments of that
 * length, while shorter messages are not segmented. The one-argument forms pass an empty tag and
 * their single argument as the text, so d(msg) acts as d("", msg).
 */
package com.android.kwai.foundation.network.core.utils;

import android.text.TextUtils;

public class NetLog {

    public static boolean  isDebug = true; // 总开关
    /**
     * Must stay positive: with 0 the start and end indices never advance and the segment loop
     * never ends, and a negative value makes substring throw.
     */
    public static int      maxLengthSingleLine = 1024 * 3; //单行最大长度，超出时按此长度分段

    public static void d ( String tag ) {
        d ( "" , tag );
    }

    public static void e ( String tag ) {
        e ( "" , tag );
    }

    public static void i ( String tag ) {
        i ( "" , tag );
    }

    public static void v ( String tag ) {
        v ( "" , tag );
    }

    public static void w ( String tag ) {
        w ( "" , tag );
    }

    public static void d ( String tag , String text ) {
        if (isDebug) {
            if (!TextUtils.isEmpty(text)) {
                int strLength = text.length();
                int start = 0;
                int end = maxLengthSingleLine;
                // Segmenting begins once the text reaches maxLengthSingleLine characters, so with
                // the default a 3072-character text gets one full segment.
                if (strLength >= end) {
                    // Worked example with the default 3072 and a 7000-character text: segments are
                    // 0-3072 and 3072-6144, then end 9216 passes the length so the tail 6144-7000
                    // is taken whole, and start 9216 ends the loop.
                    while (text.length() > start) {
                        // The last segment takes the rest of the text so end never goes past its
                        // length, which substring would reject.
                        if (end >= text.length()) {
                            text.substring(start);
                        } else {
                            text.substring(start, end);
                        }
                        start = end;
                        end = end + maxLengthSingleLine;
                    }
                }
            }
        }

    }

    public static void e ( String tag , String text ) {
        if (isDebug) {
            if (!TextUtils.isEmpty (text)) {
                int strLength = text.length();
                int start = 0;
                int end = maxLengthSingleLine;
                if (strLength >= end) {
                    while (text.length() > start) {
                        if (end >= text.length()) {
                            text.substring(start);
                        } else {
                            text.substring(start, end);
                        }
                        start = end;
                        end = end + maxLengthSingleLine;
                    }
                }
            }
        }
    }

    public static void i ( String tag , String text ) {
        if (isDebug) {
            if (!TextUtils.isEmpty(text)) {
                int strLength = text.length();
                int start = 0;
                int end = maxLengthSingleLine;
                if (strLength >= end) {
                    while (text.length() > start) {
                        if (end >= text.length()) {
                            text.substring(start);
                        } else {
                            text.substring(start, end);
                         }
                        start = end;
                        end = end + maxLengthSingleLine;
                    }
                }
            }
        }
    }

    public static void v ( String tag , String text ) {
        if (isDebug) {
            if (!TextUtils.isEmpty(text)) {
                int strLength = text.length();
                int start = 0;
                int end = maxLengthSingleLine;
                // Strict comparison here, unlike the other levels: a text of exactly
                // maxLengthSingleLine characters is not segmented.
                if (strLength > end) {
                    while (text.length() > start) {
                        if (end >= text.length()) {
                            text.substring(start);
                        } else {
                            text.substring(start, end);
                        }
                        start = end;
                        end = end + maxLengthSingleLine;
                    }
                }
            }
        }
    }

    public static void w ( String tag , String text ) {
        if (isDebug) {
            if (!TextUtils.isEmpty(text)) {
                int strLength = text.length();
                int start = 0;
                int end = maxLengthSingleLine;
                if (strLength >= end) {
                    while (text.length() > start) {
                        if (end >= text.length()) {
                            text.substring(start);
                        } else {
                            text.substring(start, end);
                        }
                        start = end;
                        end = end + maxLengthSingleLine;
                    }
                }
            }

        }
    }

    public static void e ( String tag , Throwable tr ) {
    }

    public static void e ( String tag , String text , Throwable tr ) {
        if (isDebug) {
            if (!TextUtils.isEmpty(text)) {
                int strLength = text.length();
                int start = 0;
                int end = maxLengthSingleLine;
                if (strLength >= end) {
                    while (text.length() > start) {
                        if (end >= text.length()) {
                            text.substring(start);
                        } else {
                            text.substring(start, end);
                        }
                        start = end;
                        end = end + maxLengthSingleLine;
                    }
                }
            }
        }
    }
    public static void e(Throwable tr) {
    }

}
