package com.kwai.performance.fluency.trace.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraceInterceptorTest {

    private static void call(String url) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(TraceInterceptor.INSTANCE)
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK").body(ResponseBody.create(MediaType.parse("text/plain"), "ok")).build())
                .build();
        client.newCall(new Request.Builder().url(url).build()).execute().close();
    }

    @Test
    public void aTracedRequestIsMarkedAroundTheCallOnlyWhileEnabled() throws Exception {
        assertTrue(TraceMonitor.beginTrace(7));
        TraceInterceptor.mIsEnable = false;
        call("http://localhost/skipped");
        TraceInterceptor.mIsEnable = true;
        call("http://localhost/feed");
        TraceInterceptor.mIsEnable = false;
        assertTrue(TraceMonitor.endTrace(7));

        List<TraceMonitor.Section> sections = TraceMonitor.getSections();
        assertEquals(1, sections.size());
        assertEquals("KSOS_URL_http://localhost/feed", sections.get(0).name);
        assertTrue(sections.get(0).endUs >= sections.get(0).beginUs);
    }

    @Test
    public void onlyOneTraceRunsAtATimeAndMarksOutsideATraceAreDropped() {
        TraceMonitor.customMarkBegin("before");
        TraceMonitor.customMarkEnd();
        assertTrue(TraceMonitor.beginTrace(1));
        assertEquals(false, TraceMonitor.beginTrace(2));
        assertEquals(false, TraceMonitor.endTrace(2));
        assertTrue(TraceMonitor.endTrace(1));
        assertEquals(0, TraceMonitor.getSections().size());
    }
}
