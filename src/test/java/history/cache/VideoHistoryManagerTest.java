package history.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.collection.LruCache;

import com.velbeno.gifshow.util.rx.RxBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import account.UserLogoutEvent;
import app.prefs.DefaultPrefs;

@RunWith(RobolectricTestRunner.class)
public class VideoHistoryManagerTest {

    @After
    public void tearDown() {
        DefaultPrefs.preferences.edit().clear().commit();
    }

    private static void load(HistoryManager manager) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        manager.subscription.subscribe(loaded -> done.set(loaded));
        for (int i = 0; i < 500 && !done.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.get());
    }

    @Test
    public void savedHistoryIsLoadedBackForTheUser() throws InterruptedException {
        VideoHistoryManager first = new VideoHistoryManager();
        LruCache<String, Long> history = new LruCache<>(first.getMaxSize());
        history.put("photo1", 100L);
        history.put("photo2", 200L);
        first.saveCache(history);

        VideoHistoryManager manager = new VideoHistoryManager();
        load(manager);

        assertEquals(2, manager.cache.size());
        assertEquals(Long.valueOf(200L), manager.cache.get("photo2"));
    }

    @Test
    public void emptyHistoryStartsAStoredCacheOfTheManagersSize() throws InterruptedException {
        LiveHistoryManager manager = new LiveHistoryManager();
        load(manager);

        assertEquals(200, manager.cache.maxSize());
        assertEquals(0, manager.createCache().size());
    }

    @Test
    public void logoutClearsTheHistoryInMemory() throws InterruptedException {
        VideoHistoryManager manager = new VideoHistoryManager();
        load(manager);
        LruCache<String, Long> cache = manager.cache;
        cache.put("photo1", 100L);

        RxBus.f.post(new UserLogoutEvent());
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(manager.cache);
        assertNull(manager.subscription);
        assertEquals(0, cache.size());
    }
}
