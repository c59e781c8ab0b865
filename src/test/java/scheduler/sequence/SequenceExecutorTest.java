package scheduler.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class SequenceExecutorTest {

    @Test
    public void runsTasksOneAtATimeInOrderOnOneNamedThread() throws Exception {
        SequenceExecutor executor = new SequenceExecutor("io");
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        Set<String> threads = Collections.synchronizedSet(new HashSet<>());
        for (int i = 0; i < 20; i++) {
            int n = i;
            executor.execute(() -> {
                threads.add(Thread.currentThread().getName());
                order.add(n);
            });
        }
        Future<String> last = executor.submitCallable(() -> Thread.currentThread().getName());
        String name = last.get(5, TimeUnit.SECONDS);
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));

        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 20; i++) expected.add(i);
        assertEquals(expected, order);
        assertEquals(Collections.singleton(name), threads);
        assertTrue(name, name.matches("seq-io-\\d+1"));
    }
}
