package app.sharelog;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One line of the share library's local debug log: its key, the element's action url and the
 * log level.
 */
public final class ShareLocalLogKeyInfo {
    public final String key;
    public final String actionUrl;
    public final int level;
    /** Result code of a finished share (2 failed, 3 cancelled), or null. */
    public final Integer resultCode;
    public final Throwable error;

    /** Details a3..a8 are not given by any caller; the mask's low bits mark the absent ones. */
    public ShareLocalLogKeyInfo(String key, String actionUrl, String a3, String a4, String a5, String a6,
            String a7, String a8, Integer resultCode, Throwable error, int level, DefaultConstructorMarker marker) {
        this.key = key;
        this.actionUrl = actionUrl;
        this.resultCode = resultCode;
        this.error = error;
        this.level = level;
    }
}
