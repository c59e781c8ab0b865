/*
 * PanelConfig decorator that logs each share outcome and then forwards it to the next PanelConfig.
 * Success and failure each log an event, finish the performance stat if it is still open, and log
 * status once. Placeholder items are also sent to the local and report loggers. Forwarding comes
 * after the logging, so the next listener sees a stat that is already finished.
 */
package share;

import com.kwai.robust.PatchProxy;
import com.kwai.sharelib.exception.ForwardCancelException;
import kotlin.jvm.internal.Intrinsics;
import model.SharePanelResponse.OperationItem;
import app.sharelog.ShareDebugLogger;
import app.sharelog.ShareLocalLogKeyInfo;
import sharelog.ShareLocalLogger;
import sharelog.ShareReportLogger;
import sharelog.ShareStatusLogger;

public final class ShareResultHandler implements PanelConfig {
    public final PanelConfig next;

    public ShareResultHandler(PanelConfig panelConfig) {
        Intrinsics.checkNotNullParameter(panelConfig, "consumer");
        this.next = panelConfig;
    }

    @Override
    public void onSuccess(ShareConfiguration shareConfiguration, OperationItem operationItem) {
        if (!PatchProxy.applyVoidTwoRefs(shareConfiguration, operationItem, this, ShareResultHandler.class, "1")) {
            Intrinsics.checkNotNullParameter(shareConfiguration, "conf");
            Intrinsics.checkNotNullParameter(operationItem, "element");
            // This second proxy check covers only the logging; forwarding to next still happens
            // even when the proxy handles it.
            if (!PatchProxy.applyVoidTwoRefs(shareConfiguration, operationItem, this, ShareResultHandler.class, "4")) {
                ShareDebugLogger.logShareEvent(new ShareLocalLogKeyInfo("social_share_finish_succeed", operationItem.mActionUrl, null, null, null, null, null, null, null, null, 1020, null), shareConfiguration);
                // The stat finishes only once, so the first outcome reported wins and later
                // successes or failures skip the status log.
                if (!shareConfiguration.getSharePerformanceStat().isFinished()) {
                    shareConfiguration.getSharePerformanceStat().finish("send_succeed");
                    ShareStatusLogger.logResult(shareConfiguration, true);
                }
                // Only placeholder items log a placeholder update, and the flag passed is true
                // on success.
                if (Intrinsics.areEqual("placeholder", operationItem.mElementType)) {
                    updatePlaceholder(shareConfiguration, operationItem, true, null);
                }
            }
            // The outcome is forwarded even when the item is not a placeholder.
            this.next.onSuccess(shareConfiguration, operationItem);
        }
    }

    @Override
    public void onFailure(ShareConfiguration shareConfiguration, Throwable th) {
        if (!PatchProxy.applyVoidTwoRefs(shareConfiguration, th, this, ShareResultHandler.class, "3")) {
            Intrinsics.checkNotNullParameter(shareConfiguration, "conf");
            Intrinsics.checkNotNullParameter(th, "it");
            // Overall failures carry no item, so the event has a null action URL and no
            // placeholder update is made.
            reportFailure(shareConfiguration, null, th);
            this.next.onFailure(shareConfiguration, th);
        }
    }

    @Override
    public void onElementFailure(ShareConfiguration shareConfiguration, OperationItem operationItem, Throwable th) {
        if (!PatchProxy.applyVoidThreeRefs(shareConfiguration, operationItem, th, this, ShareResultHandler.class, "2")) {
            Intrinsics.checkNotNullParameter(shareConfiguration, "conf");
            Intrinsics.checkNotNullParameter(operationItem, "element");
            Intrinsics.checkNotNullParameter(th, "it");
            reportFailure(shareConfiguration, operationItem, th);
            // Element failures pass their item, so placeholder items get the extra placeholder
            // logging.
            this.next.onElementFailure(shareConfiguration, operationItem, th);
        }
    }

    public final void reportFailure(ShareConfiguration shareConfiguration, OperationItem operationItem, Throwable th) {
        Integer i;
        if (!PatchProxy.applyVoidThreeRefs(shareConfiguration, operationItem, th, this, ShareResultHandler.class, "5")) {
            // a cancelled forward is reported with its own result code
            if (th instanceof ForwardCancelException) {
                // Any other throwable is reported with code 2.
                i = 3;
            } else {
                i = 2;
            }
            String str = null;
            String str2 = operationItem != null ? operationItem.mActionUrl : null;
            ShareDebugLogger.logShareEvent(new ShareLocalLogKeyInfo("social_share_finish_failed", str2, null, null, null, null, null, null, i, th, 252, null), shareConfiguration);
            if (!shareConfiguration.getSharePerformanceStat().isFinished()) {
                shareConfiguration.getSharePerformanceStat().finish("send_failed");
                // The stat is closed with send_failed and a false status, mirroring the success
                // path.
                ShareStatusLogger.logResult(shareConfiguration, false);
            }
            if (operationItem != null) {
                str = operationItem.mElementType;
            }
            // areEqual handles null, so a null item gives a null type and skips the placeholder
            // update.
            if (Intrinsics.areEqual("placeholder", str)) {
                updatePlaceholder(shareConfiguration, operationItem, false, th);
            }
        }
    }

    public final void updatePlaceholder(ShareConfiguration shareConfiguration, OperationItem operationItem, boolean z, Throwable th) {
        // Logging runs when PatchProxy is not supported or when it does not handle the call.
        if (!PatchProxy.isSupport(ShareResultHandler.class) || !PatchProxy.applyVoidFourRefs(shareConfiguration, operationItem, Boolean.valueOf(z), th, this, ShareResultHandler.class, "6")) {
            // Fresh logger instances are created for each update and keep no state between calls.
            new ShareLocalLogger().log(shareConfiguration, operationItem, z, th);
            new ShareReportLogger().log(shareConfiguration, operationItem, z, th);
        }
    }
}
