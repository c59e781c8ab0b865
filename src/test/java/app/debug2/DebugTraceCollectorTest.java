package app.debug2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.TraceConfig;

@RunWith(RobolectricTestRunner.class)
public class DebugTraceCollectorTest {

    private final DebugTraceCollector collector = new DebugTraceCollector() {
    };

    @Before
    public void traceOn() {
        TraceConfig.enabled = true;
    }

    @After
    public void traceOff() {
        TraceConfig.enabled = false;
    }

    @Test
    public void tracesAreGroupedBySessionAndReadBackBetweenMarkers() throws Exception {
        collector.recordTraces("b", "s", 1L, "open", Map.of("url", "a"));
        collector.recordTrace("b", "s", 1L, "open", "id", 7);
        collector.markTraceIndex("b", "s", "first");
        collector.recordTrace("b", "s", 2000L, "close", "id", 8);
        collector.recordTrace("b", "s", 3000L, "close", "id", 9);
        collector.markTraceIndex("b", "s", "second");

        assertEquals(3, collector.getTraces("b", "s").length());
        assertEquals(7, collector.getTraces("b", "s").getJSONObject(0).getInt("id"));
        JSONArray second = collector.getTracesAfter("b", "s", "second");
        assertEquals(2, second.length());
        assertEquals(8, second.getJSONObject(0).getInt("id"));
        assertEquals(1, collector.getTracesAfter("b", "s", "first").length());
        assertEquals("s", collector.listSessions().getJSONObject(0).getString("sessionId"));

        collector.removeBundle("b");
        assertEquals(0, collector.listSessions().length());
    }

    @Test
    public void nothingIsKeptWhileTracingIsOff() {
        TraceConfig.enabled = false;
        collector.recordTrace("b", "s", 1L, "open", "id", 1);
        assertEquals(0, collector.listSessions().length());
    }

    @Test
    public void aReleaseBuildUsesTheDefaultPreferences() {
        DebugPreference preference = DebugPreferenceHolder.getInstance();
        assertTrue(preference instanceof DefaultDebugPreference);
        assertFalse(preference.isDebugMode());
    }
}
