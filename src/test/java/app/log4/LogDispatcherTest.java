package app.log4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.component.logging.controller.KsLogConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.log.interceptor.CallStackLogInterceptor;
import app.log.interceptor.LogMessageBuilder;
import app.log.interceptor.TagLogInterceptor;
import app.log5.LogInterceptor;
import app.log5.LogRecord;
import app.task2.TaskCenter;

@RunWith(RobolectricTestRunner.class)
public class LogDispatcherTest {

    @After
    public void tearDown() {
        TaskCenter.getInstance().listener = null;
    }

    @Test
    public void errorRecordRunsThroughChainAndReachesTaskListener() throws Exception {
        final List<LogRecord> seen = new ArrayList<>();
        final CountDownLatch latch = new CountDownLatch(1);
        TaskCenter.getInstance().listener = log -> {
            seen.add(log);
            latch.countDown();
        };
        HashMap<String, String> params = new HashMap<>();
        params.put("k", "v");
        LogFacade.error(new KsLogConfig.Builder().build(), new String[] {"t1"}, "broken",
                new IllegalStateException("boom"), params, null);

        assertTrue(latch.await(5, TimeUnit.SECONDS));
        LogRecord record = seen.get(0);
        assertEquals("E", record.getLevel());
        assertEquals("KSTLOG", record.tag);
        assertTrue(record.getMessage(), record.getMessage().startsWith("[KSTLOG][desc: broken]"));
        assertTrue(record.getMessage().contains("error_desc"));
        assertTrue(record.getMessage().contains("boom"));
    }

    @Test
    public void insertedInterceptorsGoAtHeadAndTail() {
        LogInterceptor head = chain -> chain.getRequest();
        LogInterceptor tail = chain -> chain.getRequest();
        KsLogConfig config = new KsLogConfig.Builder()
                .putEvents(KsLogConfig.InsertEvent.HEAD, head)
                .putEvents(KsLogConfig.InsertEvent.TAIL, tail)
                .build();

        List<LogInterceptor> list = LogDispatcher.getInstance().createInterceptors(null, config);

        assertEquals(5, list.size());
        assertEquals(head, list.get(0));
        assertTrue(list.get(1) instanceof TagLogInterceptor);
        assertTrue(list.get(2) instanceof CallStackLogInterceptor);
        assertTrue(list.get(3) instanceof LogMessageBuilder);
        assertEquals(tail, list.get(4));
    }
}
