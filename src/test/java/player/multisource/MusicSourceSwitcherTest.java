package player.multisource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kuaishou.android.model.mix.ImageMeta;
import com.kwai.components.playerkit.PhotoRequestContext;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.Arrays;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import player.photo.PlayerInfoRequest;

/** Music sources go in list order; reason 2 refreshes the URLs through the photo request. */
@RunWith(RobolectricTestRunner.class)
public class MusicSourceSwitcherTest {

    @Test
    public void switchesAndRefreshes() {
        BaseFeed feed = new BaseFeed();
        ImageMeta meta = new ImageMeta();
        meta.mSinglePicture = new ImageMeta.SinglePicture();
        meta.mSinglePicture.mCdnUrls = new CDNUrl[] {new CDNUrl("c", "http://c/p.jpg")};
        meta.mSinglePicture.mMusicCdnUrls = new CDNUrl[] {new CDNUrl("b", "http://b/m.mp3"), new CDNUrl("c", "http://c/m.mp3")};
        feed.models.put(ImageMeta.class, meta);
        QPhoto photo = new QPhoto();
        photo.mEntity = feed;
        PhotoRequestContext context = new PhotoRequestContext(photo);
        context.photoObservable = Observable.just(photo);

        MusicSourceSwitcher switcher = new MusicSourceSwitcher(new CDNUrl[] {new CDNUrl("a", "http://a/m.mp3")},
                true, new PlayerInfoRequest(context));
        PlaySourceSwitcher.SwitchResult first = switcher.firstSource(0).blockingGet();
        assertEquals("http://a/m.mp3", ((app.runtime.model.MusicUrlItem) first.getItem()).url);
        assertTrue(first.isLast());
        Throwable used = switcher.firstSource(0).ignoreElement().blockingGet();
        assertEquals(3, ((PlaySourceSwitcher.PlaySourceSwitchException) used).reason);

        PlaySourceSwitcher.SwitchResult fresh = switcher.firstSource(2).blockingGet();
        assertEquals("http://b/m.mp3", ((app.runtime.model.MusicUrlItem) fresh.getItem()).url);
        WayneBuildData data = new WayneBuildData();
        fresh.applyTo(data);
        assertEquals(Arrays.asList("http://b/m.mp3", "http://c/m.mp3"), data.cdnList);
    }
}
