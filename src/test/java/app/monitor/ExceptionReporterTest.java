package app.monitor;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** An exception is reported as a client exception event of type 20 carrying the throwable as JSON. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionReporterTest {

    @Test
    public void reportsTheThrowableAndItsCauseAsJson() {
        ShadowLog.clear();
        ExceptionReporter.reportException(new IllegalStateException("outer", new java.io.IOException("inner")));
        String logged = ShadowLog.getLogsForTag("EventReporter").get(0).msg;
        assertTrue(logged, logged.startsWith("exception 20 {"));
        assertTrue(logged, logged.contains("\"type\":\"java.lang.IllegalStateException\""));
        assertTrue(logged, logged.contains("\"message\":\"inner\""));
    }
}
