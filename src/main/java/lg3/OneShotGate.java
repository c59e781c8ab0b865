package lg3;

import java.util.concurrent.CountDownLatch;

/** A one-shot gate: await() blocks until open() opens it (at once when it is already open). */
public class OneShotGate {
    private final CountDownLatch latch = new CountDownLatch(1);

    public void await() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void open() {
        latch.countDown();
    }
}
