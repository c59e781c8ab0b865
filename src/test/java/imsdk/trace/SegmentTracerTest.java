package imsdk.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.infra.Segment;
import com.kwai.infra.Span;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Flushing a message's tracer ends its open spans and commits the segment once. */
@RunWith(RobolectricTestRunner.class)
public class SegmentTracerTest {

    @Test
    public void flushEndsSpansAndCommitsTheSegment() throws Exception {
        List<String> reports = new ArrayList<>();
        SegmentTracer tracer = new SegmentTracer(new Segment("im", (type, biz, log) -> reports.add(log)));
        Span span = tracer.segment.createSpan("send");
        span.addTag("clientSeq", "42");
        tracer.spans.put(SegmentTracer.buildKey("send", 42), span);
        assertEquals("send42", SegmentTracer.buildKey("send", 42));

        tracer.flush();

        assertTrue(tracer.spans.isEmpty());
        assertTrue(span.released);
        assertEquals(1, reports.size());
        JSONArray spans = new JSONObject(reports.get(0)).getJSONArray("spans");
        assertEquals("send", spans.getJSONObject(0).getString("name"));
        assertEquals("42", spans.getJSONObject(0).getJSONObject("tags").getString("clientSeq"));
        tracer.endSpan(null);
    }

    @Test
    public void logWorkRunsOnTheLogScheduler() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        String[] thread = new String[1];
        ImLogger.executeLog(() -> {
            thread[0] = Thread.currentThread().getName();
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(thread[0].startsWith("log-"));
    }
}
