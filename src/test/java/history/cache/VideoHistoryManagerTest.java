package history.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.collection.LruCache;

import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import account.LoginResponse;
import app.login.debug.DebugLoginManager;
import app.prefs.DefaultPrefs;
import id3.Singleton;

/** The app's watched-video history (its IoC singleton): loaded again at each login, dropped at logout. */
@RunWith(RobolectricTestRunner.class)
public class VideoHistoryManagerTest {

    @After
    public void tearDown() {
        DefaultPrefs.preferences.edit().clear().commit();
    }

    @Test
    public void savedHistoryComesBackAtLoginAndGoesAtLogout() throws InterruptedException {
        VideoHistoryManager manager = Singleton.get(VideoHistoryManager.class);
        LruCache<String, Long> history = new LruCache<>(manager.getMaxSize());
        history.put("photo1", 100L);
        history.put("photo2", 200L);
        manager.saveCache(history);

        DebugLoginManager.getInstance().store.completeLogin(new LoginResponse());
        shadowOf(Looper.getMainLooper()).idle();
        AtomicBoolean loaded = new AtomicBoolean();
        manager.subscription.subscribe(loaded::set);
        for (int i = 0; i < 500 && !loaded.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(loaded.get());
        assertEquals(2, manager.cache.size());
        assertEquals(Long.valueOf(200L), manager.cache.get("photo2"));

        LruCache<String, Long> cache = manager.cache;
        QCurrentUser.me().logout();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.cache);
        assertNull(manager.subscription);
        assertEquals(0, cache.size());
    }
}
