package app.velvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.Message;

import com.google.gson.JsonObject;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.snapshot.SegmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import event.LogEvent;
import event.LogType;
import logger.Reporter;
import logger.SdkLogger;
import segment.LogSegment;

@RunWith(RobolectricTestRunner.class)
public class CommercialLoggerTest {

    @Test
    public void linesAreCachedUntilTheSdkLoggerIsSet() {
        CommercialLogger logger = new CommercialLogger();
        logger.warn("", "early");
        assertEquals(1, logger.cachedLogs.size());
        assertEquals("unknown", logger.cachedLogs.get(0).tag);

        List<String> lines = new ArrayList<>();
        logger.sdkLogger = new SdkLogger() {
            @Override
            public void info(String tag, String format, Object... arguments) {
                lines.add("I " + tag + " " + String.format(format, arguments));
            }

            @Override
            public void warn(String tag, String message) {
                lines.add("W " + tag + " " + message);
            }

            @Override
            public void error(String tag, String message, Throwable throwable) {
                lines.add("E " + tag + " " + message);
            }

            @Override
            public void errorFormat(String tag, String message, Object... arguments) {
                lines.add("E " + tag + " " + message);
            }
        };
        logger.warn("ad", "late");
        logger.info("ad", "shown %d", 2);
        assertEquals("[W ad late, I ad shown 2]", lines.toString());
        assertEquals(1, logger.cachedLogs.size());
    }

    @Test
    public void anIdleSessionSendsItsEventWithTheStepsAndABusySessionWaits() {
        CommercialLogger logger = new CommercialLogger();
        List<String> rates = new ArrayList<>();
        logger.reporter = new Reporter() {
            @Override
            public void logCustomEvent(String name, String value) {
            }

            @Override
            public void logRate(float sampleRate, String name, String value) {
                rates.add(sampleRate + " " + name + " " + value);
            }
        };
        JsonObject step = new JsonObject();
        step.addProperty("cost", 12);
        SegmentManager.Instance.save("idle", "request", step, System.currentTimeMillis() - 120_000);
        SegmentManager.Instance.save("busy", "request", step);
        LogEvent event = new LogEvent();
        event.businessType = BusinessType.SPLASH_AD;
        event.type = LogType.NORMAL_LOG;
        event.tag = "splash";
        event.msg = new JsonObject();
        LogSegment idle = new LogSegment("idle", event, 5000, true);
        LogSegment busy = new LogSegment("busy", event, 5000, false);
        logger.segments.add(idle);
        logger.segments.add(busy);

        LogMessageHandler handler = new LogMessageHandler();
        handler.logger = logger;
        logger.handler = handler;
        handler.handleMessage(Message.obtain(handler, 1));

        assertEquals(1, rates.size());
        assertTrue(rates.get(0), rates.get(0).startsWith("1.0 ad_client_apm_log "));
        assertTrue(rates.get(0), rates.get(0).contains("\"content\":[{\"cost\":12,\"segment_name\":\"request\"}]"));
        assertEquals(0, SegmentManager.Instance.loadSessionModifyTime("idle"));
        assertEquals(1, logger.segments.size());
        assertTrue(handler.hasMessages(1));
        SegmentManager.Instance.clearBySessionIds(new String[]{"busy"});
    }
}
