package app.debuglog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.debuglog.DiagnosisClientLogLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Debug log records: levels by letter and the diagnosis level switch. */
@RunWith(RobolectricTestRunner.class)
public class DebugLoggerTest {

    @Test
    public void levelsAndDiagnosisSwitch() {
        assertEquals(16, DebugLogger.buildLogRecord("E", "t", "f").level);
        assertEquals(4, DebugLogger.buildLogRecord("X", "t", "f").level);
        assertEquals("a,3", DebugLogger.buildLogRecord("D", "t", "f", "a", null, 3).body);

        DefaultPreferences.prefs.edit().putInt("diagnosis_log_level", DiagnosisClientLogLevel.ALL.value).commit();
        DebugLogger.debugLogEnabled = null;
        try {
            assertTrue(DebugLogger.isDebugLogEnabled());
        } finally {
            DefaultPreferences.prefs.edit().clear().commit();
            DebugLogger.debugLogEnabled = null;
        }
    }
}
