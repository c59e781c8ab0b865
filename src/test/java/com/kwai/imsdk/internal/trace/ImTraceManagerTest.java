package com.kwai.imsdk.internal.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import testing.ImBridgeCalls;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.im.config.ConfigHolder;
import segment.SegmentKey;
import segment.SegmentKeys;

/** With tracing on, a segment gives the trace id a request carries; without it, nothing is traced. */
@RunWith(RobolectricTestRunner.class)
public class ImTraceManagerTest {

    @Test
    public void theAppsImConfigTurnsTracingOn() throws InterruptedException {
        ImTraceManager trace = ImTraceManager.getInstance("tr-test");
        SegmentKey key = SegmentKeys.create("tr-test", 1L);
        // the IM start-up module gives the IM config and starts tracing
        ImBridgeCalls.waitFor(() -> ConfigHolder.getInstance().config != null);
        assertFalse(ImTraceManager.disableTrace());
        trace.createSegment(key);
        String traceId = trace.getTraceId(key);
        assertNotEquals("", traceId);
        trace.createSegment(key);
        assertEquals(traceId, trace.getTraceId(key));
    }
}
