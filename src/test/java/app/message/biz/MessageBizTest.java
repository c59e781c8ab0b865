package app.message.biz;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Message ids, handed out to every message the IM makes (storing a send and a pull is ImConversationsTest's). */
@RunWith(RobolectricTestRunner.class)
public class MessageBizTest {

    /** Messages made on several threads at once (a send, a pull, a session sync) never share an id, which would make one replace the other. */
    @Test
    public void idsTakenOnSeveralThreadsAtOnceAreAllDifferent() throws Exception {
        Set<Long> ids = ConcurrentHashMap.newKeySet();
        ExecutorService threads = Executors.newFixedThreadPool(4);
        CountDownLatch start = new CountDownLatch(1);
        List<Future<?>> done = new ArrayList<>();
        for (int t = 0; t < 4; t++) {
            done.add(threads.submit(() -> {
                start.await();
                for (int i = 0; i < 1000; i++) {
                    ids.add(MessageBiz.nextSequence());
                }
                return null;
            }));
        }
        start.countDown();
        for (Future<?> thread : done) {
            thread.get();
        }
        threads.shutdown();
        assertEquals(4000, ids.size());
    }
}
