package com.kwai.imsdk.internal.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.db.ImConfig;
import app.im.config.ConfigHolder;
import segment.SegmentKey;
import segment.SegmentKeys;

/** With tracing on, a segment gives the trace id a request carries; without it, nothing is traced. */
@RunWith(RobolectricTestRunner.class)
public class ImTraceManagerTest {

    @Before
    @After
    public void reset() {
        ConfigHolder.getInstance().config = null;
        ImTraceManager.sTraceManager = null;
    }

    @Test
    public void tracesOnlyWhenEnabled() {
        ImTraceManager trace = ImTraceManager.getInstance("tr-test");
        SegmentKey key = SegmentKeys.create("tr-test", 1L);
        trace.createSegment(key);
        assertEquals("", trace.getTraceId(key));

        ConfigHolder.getInstance().config = new ImConfig(new ImConfig.Builder());
        assertFalse(ImTraceManager.disableTrace());
        ImTraceManager.init("trace.example.com");
        trace.createSegment(key);
        String traceId = trace.getTraceId(key);
        assertNotEquals("", traceId);
        trace.createSegment(key);
        assertEquals(traceId, trace.getTraceId(key));
    }
}
