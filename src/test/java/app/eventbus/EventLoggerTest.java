package app.eventbus;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventLoggerTest {

    @Test
    public void infoGoesToTheSinkInUse() {
        EventLogger.LogSink previous = EventLogger.logger;
        List<String> lines = new ArrayList<>();
        EventLogger.logger = new EventLogger.LogSink() {
            public void debug(String tag, String message) {}
            public void info(String tag, String message) { lines.add(tag + ":" + message); }
            public void warn(String tag, String message) {}
            public void error(String tag, String message) {}
        };
        try {
            EventLogger.info("launch", "first frame");
        } finally {
            EventLogger.logger = previous;
        }
        assertEquals(List.of("launch:first frame"), lines);
    }
}
