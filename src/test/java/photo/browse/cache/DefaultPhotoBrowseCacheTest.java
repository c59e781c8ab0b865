package photo.browse.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.velbeno.gifshow.entity.QPhoto;

import java.time.Duration;
import java.util.Collections;

import entity.BrowsePage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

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

    @Test
    public void shownPhotoIsFoundOnlyForItsPage() {
        QPhoto photo = photo("p1");
        DefaultPhotoBrowseCache cache = new DefaultPhotoBrowseCache();
        cache.addPage(new BrowsePage("hot"), photo);

        assertTrue(cache.containsAnyPage(photo, Collections.singletonList(new BrowsePage("hot"))));
        assertFalse(cache.containsAnyPage(photo, Collections.singletonList(new BrowsePage("follow"))));
        assertTrue(cache.containsAllPages(photo, Collections.singletonList(new BrowsePage("follow"))));
    }

    /** Once loaded, a shown photo is saved a second later and a new cache finds it after its own load. */
    @Test
    public void shownPhotosAreSavedAndRestored() throws Exception {
        try {
            DefaultPhotoBrowseCache first = new DefaultPhotoBrowseCache();
            loadFully(first);
            first.addPage(new BrowsePage("hot"), photo("p2"));
            Shadows.shadowOf(first.handler.getLooper()).idleFor(Duration.ofSeconds(1));

            DefaultPhotoBrowseCache second = new DefaultPhotoBrowseCache();
            assertFalse(second.containsAnyPage(photo("p2"), Collections.singletonList(new BrowsePage("hot"))));
            loadFully(second);
            assertTrue(second.containsAnyPage(photo("p2"), Collections.singletonList(new BrowsePage("hot"))));
        } finally {
            SharedPrefsHolder.prefs.edit().remove("photo_browse_sets").commit();
        }
    }
}
