/*
 * Builds one text line from a log key info and the share configuration's sub-business and subject,
 * then hands it to the event logger under the ks_share tag.
 */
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
        // The result part appears only for a finished share; its error is appended beside it even
        // when null, printing "null".
        if (info.resultCode != null) {
            sb.append(" result=").append(info.resultCode).append(" error=").append(info.error);
        }
        EventLogger.INSTANCE.log("ks_share", sb.toString());
    }
}
