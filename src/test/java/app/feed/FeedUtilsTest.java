package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.kuaishou.android.model.feed.PhotoType;
import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.framework.model.user.User;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Feed metadata is read and written through FeedUtils, typed by PhotoTypes, and list helpers write into it. */
@RunWith(RobolectricTestRunner.class)
public class FeedUtilsTest {

    @Test
    public void readsAndWritesFeedMetadata() {
        VideoFeed feed = new VideoFeed();
        CommonMeta meta = new CommonMeta();
        meta.mId = "34";
        User user = new User();
        user.mId = "12";
        feed.models.put(CommonMeta.class, meta);
        feed.models.put(User.class, user);
        feed.models.put(VideoMeta.class, new VideoMeta());

        assertEquals(PhotoType.VIDEO, FeedUtils.getPhotoType(feed));
        assertEquals("12_34_p0", FeedUtils.getFeedKey(feed));
        KwaiManifest manifest = new KwaiManifest();
        manifest.mStereoType = 1;
        FeedUtils.setMediaManifest(feed, manifest);
        assertSame(manifest, FeedUtils.getMediaManifest(feed));
        assertTrue(FeedUtils.hasStereo(feed));
        assertFalse(FeedUtils.isLongVideoFeed(feed));

        QPhoto photo = new QPhoto();
        photo.mEntity = feed;
        QPhotoLists.setSourceAndSequenceIdForAll(Collections.singletonList(photo), 3, "77");
        assertEquals("12_34_p3", FeedUtils.getFeedKey(feed));
        assertEquals(77L, FeedUtils.getListLoadSequenceLong(feed));
    }
}
