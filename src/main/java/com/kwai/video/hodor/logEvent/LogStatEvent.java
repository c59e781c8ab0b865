/*
 * Routes CDN stat, cache usage and task stat messages to one CdnLogReporter held by a lazily
 * created singleton. The reporter is set once through setCdnStatLog, and until then every static
 * log method returns without effect. When a CdnStatEvent is given, the reporter fills it, its
 * listener is notified, and then the report is logged, in that order.
 */
package com.kwai.video.hodor.logEvent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.cache.AcCallBackInfo;

public class LogStatEvent {
    public static LogStatEvent instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized LogStatEvent getInstance() {
        Object patchResult = PatchProxy.apply(null, null, LogStatEvent.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (LogStatEvent) patchResult;
        }

        if (instance == null) {
            instance = new LogStatEvent();
        }
        return instance;
    }

    public CdnLogReporter mCdnLog = null;

    public LogStatEvent() {

    }

    public static void logEvent(AcCallBackInfo callBackInfo) {
        if (PatchProxy.applyVoidOneRefs(callBackInfo, null, LogStatEvent.class, "3")) {
            return;
        }

        logEvent(callBackInfo, null);
    }

    public static void logEvent(AcCallBackInfo callBackInfo, CdnStatEvent cdnStat) {
        if (PatchProxy.applyVoidTwoRefs(callBackInfo, cdnStat, null, LogStatEvent.class, "2")) {
            return;
        }

        String report = callBackInfo.cdnStatJson;
        // With no reporter set, the callback is dropped before the stat event's listener is ever
        // notified.
        if (getInstance().mCdnLog == null) {
            return;
        }

        if (cdnStat != null) {
            getInstance().mCdnLog.fillStatEvent(callBackInfo, cdnStat);
            cdnStat.onCdnStatEvent(callBackInfo);
            getInstance().mCdnLog.logReport(callBackInfo, cdnStat);
        } else {
            getInstance().mCdnLog.logReport(callBackInfo, null);
        }

    }

    public void setCdnStatLog(CdnLogReporter log) {
        // The first non-null reporter wins and later calls are ignored, while a null argument
        // leaves the field open for a later set.
        if (this.mCdnLog != null) {
            // 避免重复设置
            return;
        }
        this.mCdnLog = log;
    }


    public static void logCacheUsage(String oriMsg) {
        if (PatchProxy.applyVoidOneRefs(oriMsg, null, LogStatEvent.class, "5")) {
            return;
        }

        // Empty messages are not forwarded.
        if (getInstance().mCdnLog != null && !oriMsg.isEmpty()) {
            getInstance().mCdnLog.logCacheUsage(oriMsg);
        }
    }

    public static void logTaskStat(String oriMsg) {
        if (PatchProxy.applyVoidOneRefs(oriMsg, null, LogStatEvent.class, "4")) {
            return;
        }

        if (getInstance().mCdnLog != null && !oriMsg.isEmpty()) {
            getInstance().mCdnLog.logTaskStat(oriMsg);
        }
    }

}
