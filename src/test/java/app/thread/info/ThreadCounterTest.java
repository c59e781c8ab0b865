package app.thread.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;

import org.junit.Test;

public class ThreadCounterTest {
    @Test
    public void threadsAreGroupedWithDigitRunsMerged() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Thread a = new Thread(() -> awaitQuietly(done), "cnt-7-worker");
        Thread b = new Thread(() -> awaitQuietly(done), "cnt-12-worker");
        a.start();
        b.start();
        try {
            Pair<Integer, ArrayList<ThreadData>> result = ThreadCounter.countThreadGroups();
            int grouped = 0;
            for (ThreadData data : result.getSecond()) {
                if (data.name.equals("cnt-#-worker")) {
                    grouped = data.count;
                }
            }
            assertEquals(2, grouped);
            assertTrue(result.getFirst() >= 3);
        } finally {
            done.countDown();
        }
    }

    private static void awaitQuietly(CountDownLatch latch) {
        try {
            latch.await();
        } catch (InterruptedException ignored) {
        }
    }
}
