/*
 * Static default members for Notice: the bridge name is always "ui", and log writes the message at
 * info level.
 */
package app.bridge2;

import com.velbeno.utility.Log;

/** The default members of {@link Notice}. */
public final class NoticeDefaults {

    private NoticeDefaults() {
    }

    public static String getName(Notice notice) {
        return "ui";
    }

    public static void log(Notice notice, String tag, String message) {
        Log.i(tag, message);
    }
}
