package player.media;

import static org.junit.Assert.assertEquals;

import app.player2.MultiRateConfigs;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Quality ids follow the configured quality order; a chosen mode picks the first of them. */
@RunWith(RobolectricTestRunner.class)
public class QualityResolverTest {

    @After
    public void clear() {
        MultiRateConfigs.preferences.edit().clear().commit();
    }

    private static KwaiManifest.Representation rep(int id, String quality) {
        KwaiManifest.Representation r = new KwaiManifest.Representation();
        r.mId = id;
        r.mQualityType = quality;
        return r;
    }

    @Test
    public void idsInConfigOrderAndDefault() throws Exception {
        // The startup config that the app start asked for saves its own multi-rate config when it comes.
        for (int i = 0; i < 100 && startup.SystemStartup.state == 1; i++) {
            Thread.sleep(50);
        }
        MultiRateConfigs.preferences.edit()
                .putString("MultiRateConfig", "{\"qualityList\":[{\"qualityShow\":\"1080p\"},{\"qualityShow\":\"720p\"}]}")
                .putInt("video_quality_mode_selected_v2", 3).commit();
        VideoFeed feed = new VideoFeed();
        VideoMeta meta = new VideoMeta();
        meta.mMediaManifest = new KwaiManifest();
        meta.mMediaManifest.mBusinessType = 2;
        meta.mMediaManifest.mRepresentations = Arrays.asList(rep(5, "720p"), rep(9, "1080p"), rep(2, "480p"));
        feed.models.put(VideoMeta.class, meta);
        feed.models.put(CommonMeta.class, new CommonMeta());
        QPhoto photo = new QPhoto();
        photo.mEntity = feed;

        assertEquals(Arrays.asList(9, 5), QualityResolver.getQualityIds(photo));
        assertEquals(9, QualityResolver.getDefaultQuality(photo));
        MultiRateConfigs.preferences.edit().putBoolean("disableMultiRate", true).commit();
        assertEquals(-100, QualityResolver.getDefaultQuality(photo));
    }
}
