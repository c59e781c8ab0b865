/*
 * Builds log tag values: a two-element marker list, or a tag string returned unchanged.
 */
package com.kuaishou.android.live.log;

import java.util.Arrays;
import java.util.List;

import pg.MapMarker;
import pg.TextMarker;

public final class LiveLogTagUtils {
    public static List createTagList(MapMarker mapMarker, String str) {
        // Arrays.asList gives a fixed-size list backed by the array, so add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList(new MapMarker[]{mapMarker, new TextMarker(str)});
    }

    public static String tagOf(String str) {
        return str;
    }

    public static String checkTag(String str) {
        tagOf(str);
        return str;
    }
}
