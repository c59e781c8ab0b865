package app.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppExecutorsImplTest {

    @Test
    public void serialWorkRunsInOrderAndMainWorkIsPostedNotRunInline() throws Exception {
        AppExecutors executors = new AppExecutorsImpl(Executors.newFixedThreadPool(4));
        List<Integer> order = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(20);
        for (int i = 0; i < 20; i++) {
            int n = i;
            executors.executeSerial(() -> {
                synchronized (order) {
                    order.add(n);
                }
                done.countDown();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        for (int i = 0; i < 20; i++) {
            assertEquals(i, (int) order.get(i));
        }

        List<String> main = new ArrayList<>();
        executors.getMainExecutor().execute(() -> main.add("ran"));
        assertTrue(main.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.size());
    }
}
