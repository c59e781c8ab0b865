/*
 * Two static wrappers that each build an entry starting with "share_sdk" and a fixed number and
 * write it at once. logInfo fixes the tag, and logError takes the tag and throwable from the
 * caller.
 */
package app.share5;

import com.kwai.logger.KwaiLog;

import hf3.Exported;
import kotlin.jvm.JvmStatic;

public final class ShareSdkLogger {

    public static final ShareSdkLogger INSTANCE = new ShareSdkLogger();

    @JvmStatic
    @Exported
    public static final void logInfo(String msg) {
        KwaiLog.write(KwaiLog.newEntry("share_sdk", 4, "ShareSDK_ZZ", msg));
    }

    @JvmStatic
    @Exported
    public static final void logError(String tag, String msg, Throwable t) {
        KwaiLog.write(KwaiLog.newEntry("share_sdk", 16, tag, msg, t));
    }
}
