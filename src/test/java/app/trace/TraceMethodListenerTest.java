package app.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

/** An instrumented method is traced as "method_class" (cut to 127 characters) only while tracing is on. */
@RunWith(RobolectricTestRunner.class)
public class TraceMethodListenerTest {
    @Test
    public void methodsAreTracedWhileTracingIsOn() {
        TraceMethodListener listener = new TraceMethodListener();
        String longName = new String(new char[140]).replace('\0', 'm');
        try {
            listener.onMethodEntry(String.class, "skipped");
            TraceState.setEnabled(true);
            listener.onMethodEntry(String.class, "valueOf");
            assertEquals("valueOf_java.lang.String", ShadowTrace.getCurrentSections().peekLast());
            listener.onMethodExit(String.class, "valueOf");
            listener.onMethodEntry(String.class, longName);
            assertEquals(127, ShadowTrace.getCurrentSections().peekLast().length());
            listener.onMethodExit(String.class, longName);
        } finally {
            TraceState.setEnabled(false);
        }
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
        assertTrue(new ArrayList<>(ShadowTrace.getPreviousSections()).contains("valueOf_java.lang.String"));
    }
}
