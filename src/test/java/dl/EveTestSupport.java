package dl;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

/** Starts the inference engine wrapper once per test JVM and waits until it is ready. */
public final class EveTestSupport {
    private EveTestSupport() {
    }

    public static void ensureReady() throws InterruptedException {
        if (!EveManagerWrapper.INSTANCE.dispatcher.getFutureInstance().hasValue()) {
            EveManagerWrapper.INSTANCE.initEve();
        }
        for (int i = 0; i < 500 && !EveManagerWrapper.INSTANCE.dispatcher.getFutureInstance().hasValue(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(EveManagerWrapper.INSTANCE.dispatcher.getFutureInstance().hasValue());
    }
}
