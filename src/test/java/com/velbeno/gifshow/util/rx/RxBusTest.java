package com.velbeno.gifshow.util.rx;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import io.reactivex.disposables.Disposable;

import org.junit.Test;

/** A post reaches the POSTING subscribers on the posting thread before post returns. */
public class RxBusTest {

    @Test
    public void postWhileAnotherThreadIsHandingOutAnEventStillArrivesInsidePost() throws Exception {
        CountDownLatch handingOut = new CountDownLatch(1);
        Disposable slow = RxBus.INSTANCE.toObservable(Long.class).subscribe(value -> {
            handingOut.countDown();
            Thread.sleep(200);
        });
        List<Thread> threads = new ArrayList<>();
        Disposable posting = RxBus.INSTANCE.toObservable(String.class).subscribe(value -> threads.add(Thread.currentThread()));
        Thread other = new Thread(() -> RxBus.INSTANCE.post(1L));
        other.start();
        handingOut.await();

        RxBus.INSTANCE.post("here");

        assertEquals(1, threads.size());
        assertEquals(Thread.currentThread(), threads.get(0));
        other.join();
        slow.dispose();
        posting.dispose();
    }
}
