package com.kwai.video.hodor.logEvent;

import com.kwai.video.cache.AcCallBackInfo;

/** Where the download engine's CDN, cache-usage and task statistics are reported. */
public interface CdnLogReporter {
    void fillStatEvent(AcCallBackInfo callBackInfo, CdnStatEvent cdnStat);

    void logReport(AcCallBackInfo callBackInfo, CdnStatEvent cdnStat);

    void logCacheUsage(String message);

    void logTaskStat(String message);
}
