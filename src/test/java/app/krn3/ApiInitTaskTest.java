package app.krn3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.krn2.KrnDelegate2;

import dva.KrnDva;

import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import krnpreload.KrnPreloadHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiInitTaskTest {

    /** Drops the scene marks and the scene enables left waiting for the KRN plugin. */
    @After
    public void reset() throws Exception {
        KrnDelegate2.INSTANCE.scenePreloads.remove("api");
        KrnDelegate2.INSTANCE.scenePreloads.remove("merchant");
        KrnPreloadHolder.INSTANCE.setPreloader(null);
        Field loaded = KrnDva.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        if (!((BehaviorSubject<?>) loaded.get(KrnDva.INSTANCE)).hasValue()) {
            loaded.set(KrnDva.INSTANCE, BehaviorSubject.create());
        }
    }

    @Test
    public void startupTasksPreloadTheirBundles() {
        assertTrue(KrnDelegate2.INSTANCE.shouldPreloadScene("api"));
        ApiInitTask.instance.run();
        assertFalse(KrnDelegate2.INSTANCE.shouldPreloadScene("api"));

        MerchantSwitchTask.instance.run();
        assertFalse(KrnDelegate2.INSTANCE.shouldPreloadScene("merchant"));

        AtomicInteger featurePreloads = new AtomicInteger();
        KrnPreloadHolder.INSTANCE.setPreloader((onResult, onError) -> featurePreloads.incrementAndGet());
        PreloadTask.instance.run();
        assertEquals(1, featurePreloads.get());
    }
}
