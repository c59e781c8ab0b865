package net.jalrenix;

import static org.junit.Assert.assertEquals;

import app.biz.log.LogRecord;
import app.biz.monitor.MonitorLogger;

import com.velbeno.gifshow.biz.monitor.log.LogOption;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class ParamsMonitorLoggerTest {

    private static String closed(String content, Map<String, Object> params) {
        LogRecord record = new LogRecord(content, params);
        return new ParamsMonitorLogger().createLog(new MonitorLogger.LogRequest() {
            @Override
            public LogOption getLogOption() {
                return new LogOption();
            }

            @Override
            public LogRecord getLog() {
                return record;
            }

            @Override
            public LogRecord wrapLog(LogRecord log) {
                return log;
            }
        }).getContent();
    }

    @Test
    public void appendsParamsAsANestedObjectAndClosesTheLog() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("page", "home");
        params.put("count", 2);
        assertEquals("{\"a\":1,\"params\":{\"page\":\"home\",\"count\":\"2\"}}", closed("{\"a\":1", params));
        assertEquals("{\"a\":1}", closed("{\"a\":1", new LinkedHashMap<>()));
    }
}
