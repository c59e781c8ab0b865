package com.velbeno.image.fresco.wrapper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** The result of an image load that a caller may wait for; completed once (null on failure). */
public class ImageFuture<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile T value;

    public static <T> ImageFuture<T> create() {
        return new ImageFuture<>();
    }

    public void onCompleted(T value) {
        if (done.getCount() > 0) {
            this.value = value;
            done.countDown();
        }
    }

    /** Waits for the result as long as it takes. */
    public T get() throws InterruptedException {
        done.await();
        return value;
    }

    public T get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException("image not loaded in " + timeout + " " + unit);
        }
        return value;
    }
}
