package feed.prefetch;

import static org.junit.Assert.assertEquals;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.library.dynamic_prefetcher.api.model.PrefetchTaskMode;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import task.PrefetchTask;

@RunWith(RobolectricTestRunner.class)
public class PrefetchTaskBuilderTest {

    @Test
    public void manifestVideoGetsManifestModeAndPlainVideoWithTwoCdnsGetsMultiSource() {
        QPhoto photo = photo(new KwaiManifest());
        photo.getEntity().getModel(VideoMeta.class).mMediaManifest.mBusinessType = 2;
        PrefetchTask task = PrefetchTaskBuilder.createPrefetchTask(photo).build();
        assertEquals(PrefetchTaskMode.MANIFEST_MODE, task.taskMode);
        assertEquals("hello", task.caption);

        QPhoto plain = photo(null);
        plain.getEntity().getModel(VideoMeta.class).mVideoUrls =
                new CDNUrl[] {new CDNUrl("a", "http://a/v.mp4"), new CDNUrl("b", "http://b/v.mp4")};
        assertEquals(PrefetchTaskMode.MULTI_SOURCE_MODE, PrefetchTaskBuilder.createPrefetchTask(plain).build().taskMode);
    }

    private static QPhoto photo(KwaiManifest manifest) {
        QPhoto photo = new QPhoto();
        photo.mPhotoId = "9";
        VideoFeed feed = new VideoFeed();
        VideoMeta meta = new VideoMeta();
        meta.mMediaManifest = manifest;
        CommonMeta common = new CommonMeta();
        common.mCaption = "hello";
        feed.models.put(VideoMeta.class, meta);
        feed.models.put(CommonMeta.class, common);
        photo.mEntity = feed;
        return photo;
    }
}
