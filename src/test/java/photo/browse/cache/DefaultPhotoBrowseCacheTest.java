package photo.browse.cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.Collections;

import entity.BrowsePage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultPhotoBrowseCacheTest {

    @Test
    public void shownPhotoIsFoundOnlyForItsPage() {
        CommonMeta meta = new CommonMeta();
        meta.mDeduplication = true;
        VideoFeed feed = new VideoFeed();
        feed.models.put(CommonMeta.class, meta);
        QPhoto photo = new QPhoto();
        photo.mPhotoId = "p1";
        photo.mEntity = feed;

        DefaultPhotoBrowseCache cache = new DefaultPhotoBrowseCache();
        cache.addPage(new BrowsePage("hot"), photo);

        assertTrue(cache.containsAnyPage(photo, Collections.singletonList(new BrowsePage("hot"))));
        assertFalse(cache.containsAnyPage(photo, Collections.singletonList(new BrowsePage("follow"))));
        assertTrue(cache.containsAllPages(photo, Collections.singletonList(new BrowsePage("follow"))));
    }
}
