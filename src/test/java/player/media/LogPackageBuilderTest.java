package player.media;

import static org.junit.Assert.assertEquals;

import com.kuaishou.android.model.feed.ImageFeed;
import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.DalteNia;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kuaishou.android.model.music.Music;
import com.velbeno.gifshow.entity.QPhoto;

import logpackage.MusicLogPackage;
import logpackage.VideoLogPackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Videos log their duration; picture music logs its list index, the server index when no position is set. */
@RunWith(RobolectricTestRunner.class)
public class LogPackageBuilderTest {

    @Test
    public void videoAndMusicPackages() {
        VideoFeed video = new VideoFeed();
        VideoMeta meta = new VideoMeta();
        meta.mDuration = 15000L;
        video.models.put(VideoMeta.class, meta);
        video.models.put(CommonMeta.class, new CommonMeta());
        QPhoto videoPhoto = new QPhoto();
        videoPhoto.mEntity = video;
        VideoLogPackage videoPackage = (VideoLogPackage) new LogPackageBuilder(videoPhoto).build();
        assertEquals(2, videoPackage.mediaType);
        assertEquals(15000L, videoPackage.duration);

        ImageFeed picture = new ImageFeed();
        DalteNia dalteNia = new DalteNia();
        dalteNia.mMusic = new Music();
        dalteNia.mMusic.mId = "m1";
        dalteNia.mMusic.mName = "song";
        dalteNia.mMusic.index = 3;
        dalteNia.mMusic.mRecommendReason = "hot";
        picture.models.put(DalteNia.class, dalteNia);
        picture.models.put(CommonMeta.class, new CommonMeta());
        QPhoto picturePhoto = new QPhoto();
        picturePhoto.mEntity = picture;
        MusicLogPackage musicPackage = (MusicLogPackage) new LogPackageBuilder(picturePhoto).build();
        assertEquals(5, musicPackage.mediaType);
        assertEquals("m1", musicPackage.musicPackage.identity);
        assertEquals(3L, musicPackage.musicPackage.index);
        assertEquals("{\"reco_reason\":\"hot\"}", musicPackage.musicPackage.params);
    }
}
