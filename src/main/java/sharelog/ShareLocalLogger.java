package sharelog;

import debuglog.EventLogger;
import model.SharePanelResponse.OperationItem;
import share.ShareConfiguration;

/** Writes the update of a placeholder panel item after a share to the local debug log. */
public final class ShareLocalLogger {
    public void log(ShareConfiguration conf, OperationItem item, boolean success, Throwable error) {
        StringBuilder sb = new StringBuilder("placeholder_update")
                .append(" sub_biz=").append(conf.getSubBiz())
                .append(" subject=").append(conf.getSubjectId())
                .append(" item=").append(item != null ? item.mId : null)
                .append(" success=").append(success);
        if (error != null) {
            sb.append(" error=").append(error);
        }
        EventLogger.INSTANCE.log("ks_share", sb.toString());
    }
}
