package photo.browse.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.velbeno.gifshow.entity.QPhoto;

import java.time.Duration;
import java.util.Collections;

import entity.BrowsePage;
import id3.Singleton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import plugin.PluginManager;
import preferences.SharedPrefsHolder;

@RunWith(RobolectricTestRunner.class)
public class DefaultPhotoBrowseCacheTest {

    private static QPhoto photo(String id) {
        CommonMeta meta = new CommonMeta();
        meta.mDeduplication = true;
        VideoFeed feed = new VideoFeed();
        feed.models.put(CommonMeta.class, meta);
        QPhoto photo = new QPhoto();
        photo.mPhotoId = id;
        photo.mEntity = feed;
        return photo;
    }

    private static void loadFully(BasePhotoBrowseCache cache) throws InterruptedException {
        cache.load();
        for (int i = 0; i < 200 && !cache.loaded; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The page caches are the app's singletons by id and by class; a shown photo is found for its page and saved. */
    @Test
    public void cachesAreTheAppsSingletonsAndSaveShownPhotos() throws Exception {
        DefaultPhotoBrowseCache cache = PluginManager.get(-275376108);
        assertSame(cache, Singleton.get(DefaultPhotoBrowseCache.class));
        assertTrue(PluginManager.get(400974045) instanceof HotPagePhotoBrowseCache);
        assertTrue(PluginManager.get(-1702094407) instanceof CoronaTvPhotoBrowseCache);

        loadFully(cache);
        QPhoto photo = photo("p" + System.nanoTime());
        cache.addPage(new BrowsePage("hot"), photo);
        assertTrue(cache.containsAnyPage(photo, Collections.singletonList(new BrowsePage("hot"))));
        assertFalse(cache.containsAnyPage(photo, Collections.singletonList(new BrowsePage("follow"))));
        assertTrue(cache.containsAllPages(photo, Collections.singletonList(new BrowsePage("follow"))));

        Shadows.shadowOf(cache.handler.getLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(SharedPrefsHolder.prefs.getString("photo_browse_sets", "").contains(photo.getPhotoId()));
    }
}
