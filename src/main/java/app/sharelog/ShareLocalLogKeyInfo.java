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

    /** The eight further details are not given by any caller; the mask's low bits mark them absent. */
    public ShareLocalLogKeyInfo(String key, String actionUrl, String a3, String a4, String a5, String a6,
            String a7, String a8, String a9, String a10, int level, DefaultConstructorMarker marker) {
        this.key = key;
        this.actionUrl = actionUrl;
        this.level = level;
    }
}
