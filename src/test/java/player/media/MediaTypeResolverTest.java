package player.media;

import static org.junit.Assert.assertEquals;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Media type order: a paid course wins over HLS, HLS over multi-rate, plain URLs give 3. */
@RunWith(RobolectricTestRunner.class)
public class MediaTypeResolverTest {

    @Test
    public void resolvesInOrder() {
        VideoFeed feed = new VideoFeed();
        VideoMeta meta = new VideoMeta();
        meta.mVideoUrls = new CDNUrl[] {new CDNUrl("a", "http://a/v.mp4")};
        feed.models.put(VideoMeta.class, meta);
        feed.models.put(CommonMeta.class, new CommonMeta());
        QPhoto photo = new QPhoto();
        photo.mEntity = feed;
        assertEquals(3, MediaTypeResolver.resolveMediaType(photo));

        meta.mMediaManifest = new KwaiManifest();
        meta.mMediaManifest.mBusinessType = 2;
        assertEquals(10, MediaTypeResolver.resolveMediaType(photo));
        meta.mMediaManifest.mBusinessType = 1;
        assertEquals(9, MediaTypeResolver.resolveMediaType(photo));
        feed.mIsPayCourse = true;
        assertEquals(2, MediaTypeResolver.resolveMediaType(photo));
    }
}
