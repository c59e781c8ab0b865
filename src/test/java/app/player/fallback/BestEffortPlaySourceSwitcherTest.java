package app.player.fallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import player.multisource.PlaySourceDelegate;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BestEffortPlaySourceSwitcherTest {

    private static QPhoto photo(String id, CDNUrl... urls) {
        QPhoto photo = new QPhoto();
        photo.mPhotoId = id;
        photo.mEntity = new BaseFeed();
        VideoMeta meta = new VideoMeta();
        meta.mVideoUrls = urls;
        photo.mEntity.models.put(VideoMeta.class, meta);
        return photo;
    }

    @Test
    public void ownUrlsPlayInOrderAndARefetchWithoutPlayableMetaFailsTheFirstSource() throws InterruptedException {
        BestEffortPlaySourceSwitcher own = new BestEffortPlaySourceSwitcher(
                photo("p1", new CDNUrl("a", "http://a/v.mp4"), new CDNUrl("b", "http://b/v.mp4")));
        assertEquals("http://a/v.mp4", ((PlaySourceDelegate.UrlSource) own.firstSource(0).blockingGet()).url.mUrl);
        assertEquals(true, own.hasNext());
        assertEquals(2, own.getSourceCount());
        assertEquals("http://b/v.mp4", ((PlaySourceDelegate.UrlSource) own.fetchSource(1, null).blockingGet()).url.mUrl);

        // The server knows the photo but sends no urls, so the switcher falls back to the (empty)
        // urls it had and the waiting caller gets an error.
        ApiServer.get().photos.publish("p2", new JsonObject());
        BestEffortPlaySourceSwitcher refetched = new BestEffortPlaySourceSwitcher(photo("p2"));
        TestObserver<?> first = refetched.firstSource(0).test();
        assertTrue(first.await(5, TimeUnit.SECONDS));
        first.assertError(Exception.class);
    }
}
