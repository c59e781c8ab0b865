package com.kwai.video.hodor.logEvent;

import static org.junit.Assert.assertEquals;

import com.kwai.video.cache.AcCallBackInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LogStatEventTest {

    @Test
    public void statsGoToTheFirstReporterSetAndTheCdnEventSeesThemFilledIn() {
        List<String> log = new ArrayList<>();
        LogStatEvent.logTaskStat("before any reporter");
        LogStatEvent.getInstance().setCdnStatLog(new CdnLogReporter() {
            @Override
            public void fillStatEvent(AcCallBackInfo callBackInfo, CdnStatEvent cdnStat) {
                log.add("fill " + callBackInfo.cdnStatJson);
            }

            @Override
            public void logReport(AcCallBackInfo callBackInfo, CdnStatEvent cdnStat) {
                log.add("report " + (cdnStat != null));
            }

            @Override
            public void logCacheUsage(String message) {
                log.add("cache " + message);
            }

            @Override
            public void logTaskStat(String message) {
                log.add("task " + message);
            }
        });
        LogStatEvent.getInstance().setCdnStatLog(null);

        AcCallBackInfo info = new AcCallBackInfo();
        info.cdnStatJson = "{}";
        LogStatEvent.logEvent(info, new CdnStatEvent<>("photo", (data, callBackInfo) -> log.add("event " + data)));
        LogStatEvent.logEvent(info);
        LogStatEvent.logCacheUsage("");
        LogStatEvent.logTaskStat("done");
        assertEquals(List.of("fill {}", "event photo", "report true", "report false", "task done"), log);
    }
}
