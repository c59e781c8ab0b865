package feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.library.slide.base.pagelist.ProfileFeedPageList;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.ProfileFeedResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A first profile page drops the live stream at its head unless the list keeps it. */
@RunWith(RobolectricTestRunner.class)
public class FeedResponseHandlerTest {

    private static QPhoto photo(String id, BaseFeed feed) {
        QPhoto photo = new QPhoto();
        photo.mPhotoId = id;
        photo.mEntity = feed;
        return photo;
    }

    @Test
    public void dropsTheHeadLiveStream() {
        ProfileFeedResponse response = new ProfileFeedResponse();
        response.mLlsid = "l1";
        response.mQPhotos.add(photo("live", new LiveStreamFeed()));
        response.mQPhotos.add(photo("p1", new BaseFeed()));
        ProfileFeedPageList list = new ProfileFeedPageList();

        new FeedResponseHandler(list).accept(response);
        assertTrue(list.liveStreamRemoved);
        assertEquals(1, response.getItems().size());
        assertEquals("p1", response.getItems().get(0).getPhotoId());

        list.keepLiveStream = true;
        response.mQPhotos.add(0, photo("live", new LiveStreamFeed()));
        new FeedResponseHandler(list).accept(response);
        assertEquals(2, response.getItems().size());
    }
}
