package feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kuaishou.android.model.feed.VideoFeed;
import com.velbeno.gifshow.entity.QPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnknownFeedFilterTest {

    @Test
    public void keepsOnlyPhotosOfUnknownType() {
        UnknownFeedFilter filter = new UnknownFeedFilter();
        QPhoto unknown = new QPhoto();
        QPhoto video = new QPhoto();
        video.mEntity = new VideoFeed();

        assertEquals("unknown_feed", filter.getName());
        assertTrue(filter.accept(unknown));
        assertFalse(filter.accept(video));
    }
}
