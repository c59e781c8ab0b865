package app.sharelog;

import debuglog.EventLogger;
import share.ShareConfiguration;

/** Writes share events of a panel to the local debug log. */
public final class ShareDebugLogger {
    private ShareDebugLogger() {
    }

    public static void logShareEvent(ShareLocalLogKeyInfo info, ShareConfiguration config) {
        StringBuilder sb = new StringBuilder(info.key)
                .append(" sub_biz=").append(config.getSubBiz())
                .append(" subject=").append(config.getSubjectId());
        if (info.actionUrl != null) {
            sb.append(" action_url=").append(info.actionUrl);
        }
        EventLogger.INSTANCE.log("ks_share", sb.toString());
    }
}
