package app.share5;

import com.kwai.logger.KwaiLog;

import markers.Exported;
import markers.Tracked;

public final class ShareSdkLogger {

    public static final ShareSdkLogger INSTANCE = new ShareSdkLogger();

    @Tracked
    @Exported
    public static final void logInfo(String msg) {
        // Info goes out at level 4 under a fixed tag; errors below use level 16 and a caller tag.
        KwaiLog.a(KwaiLog.k("share_sdk", 4, "ShareSDK_ZZ", msg));
    }

    @Tracked
    @Exported
    public static final void logError(String tag, String msg, Throwable t) {
        KwaiLog.a(KwaiLog.j("share_sdk", 16, tag, msg, t));
    }
}
