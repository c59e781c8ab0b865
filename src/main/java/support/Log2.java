/*
 * Helpers that pull a trailing Throwable out of varargs, apply String.format only when real format
 * arguments exist, and prefix tags with cr_.
 */
package support;

import android.util.Log;

import java.util.Locale;

public class Log2 {

    public static Throwable extractThrowable(Object[] args) {
        // Only the last argument counts: for args (5, e) the result is e, and for (e, 5) it is
        // null.
        return args == null || args.length == 0 || (!(args[args.length - 1] instanceof Throwable)) ? null :
                (Throwable) args[args.length - 1];
    }

    public static String toCrTag(String s) {
        // Examples: "media" becomes "cr_media", "cr.net" becomes "cr_net", and "cr_ui" is returned
        // unchanged.
        return s.startsWith("cr_") ? s : "cr_" + s.substring(s.startsWith("cr.") ? 3 : 0, s.length());
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static void logWarning(String tag, String msg, Object... args) {
        Throwable tr = extractThrowable(args);
        formatMessage(msg, tr, args);
        if (null != tr) {
            toCrTag(tag);
        } else {
            toCrTag(tag);
        }
    }

    public static String formatMessage(String msg, Throwable tr, Object... args) {
        // Formats when there is at least one argument besides a trailing Throwable. ("n=%d", 3)
        // gives "n=3", while a lone Throwable leaves msg untouched. With (3, e), all arguments are
        // passed and String.format ignores the extra Throwable.
        if (null != args && (null == tr && args.length > 0 || args.length > 1)) {
            msg = String.format(Locale.US, msg, args);
        }
        return msg;
    }

    public static void logDebug(String tag, String msg, Object... args) {
        Throwable tr = extractThrowable(args);
        formatMessage(msg, tr, args);

        if (null != tr) {
            toCrTag(tag);
        } else {
            toCrTag(tag);
        }
    }

    public static void logInfo(String tag, String msg, Object... args) {
        Throwable tr = extractThrowable(args);
        formatMessage(msg, tr, args);

        if (null != tr) {
            toCrTag(tag);
        } else {
            toCrTag(tag);
        }
    }
}
