package player.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.components.playerkit.PhotoRequestContext;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import io.reactivex.Observable;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import player.multisource.VideoUrlSource;

/** Photo player sources: the video URL bundle from the context's photo stream, local playback set-up, no-URL fallback. */
@RunWith(RobolectricTestRunner.class)
public class WaynePlayerBuilderTest {

    @Test
    public void buildsUrlBundleAndLocalPlayback() {
        QPhoto photo = new QPhoto();
        photo.mPhotoId = "p1";
        photo.mEntity = new BaseFeed();
        VideoMeta meta = new VideoMeta();
        meta.mVideoUrls = new CDNUrl[] {new CDNUrl("a", "http://a/v.mp4"), new CDNUrl("b", "http://b/v.mp4")};
        photo.mEntity.models.put(VideoMeta.class, meta);
        PhotoRequestContext context = new PhotoRequestContext(photo);
        context.photoObservable = Observable.just(photo);

        VideoUrlSource.PhotoUrlsBundle bundle =
                (VideoUrlSource.PhotoUrlsBundle) new ObservedPhotoRequest(context).request().blockingFirst();
        assertEquals(2, bundle.urls.length);
        assertEquals("http://a/v.mp4", bundle.defaultUrl.mUrl);

        // A photo without URLs gets an empty array, never null.
        QPhoto bare = new QPhoto();
        bare.mEntity = new BaseFeed();
        assertEquals(0, WaynePlayerBuilder.getCdnUrls(bare).length);

        WayneBuildData data = new WayneBuildData();
        WaynePlayerBuilder.configureLocalPlayback(new File("/sdcard/v.mp4"), data);
        assertEquals("/sdcard/v.mp4", data.normalUrl);
        assertEquals("LocalVideo", data.bizType);
        assertEquals(0, data.mediaCodecPolicy);
        WaynePlayerBuilder.applyHlsAbrModel(data);
        assertNull(data.modelPath);
    }
}
