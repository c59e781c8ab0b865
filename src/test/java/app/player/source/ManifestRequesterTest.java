package app.player.source;

import static org.junit.Assert.assertSame;

import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.components.playerkit.PhotoRequestContext;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.Observable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Manifest and player info requests read the context's photo stream; a photo without manifest fails the stream. */
@RunWith(RobolectricTestRunner.class)
public class ManifestRequesterTest {

    @Test
    public void requestsManifestAndPlayerInfo() {
        QPhoto photo = new QPhoto();
        photo.mPhotoId = "p1";
        photo.mEntity = new BaseFeed();
        VideoMeta meta = new VideoMeta();
        photo.mEntity.models.put(VideoMeta.class, meta);
        PhotoRequestContext context = new PhotoRequestContext(photo);
        context.photoObservable = Observable.just(photo);

        new ManifestRequester(context).request().test().assertError(IllegalStateException.class);

        meta.mMediaManifest = new KwaiManifest();
        assertSame(meta.mMediaManifest, new ManifestRequester(context).request().blockingFirst());
        assertSame(meta, new PlayerInfoRequester(context).request().blockingFirst());
        assertSame(photo.mEntity, new ManifestRequesterWithFallback(context).request().blockingFirst());
    }
}
