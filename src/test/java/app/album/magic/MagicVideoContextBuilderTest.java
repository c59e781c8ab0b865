package app.album.magic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kuaishou.android.model.mix.DalteNia;
import com.kuaishou.android.model.mix.SameFrameInfo;
import com.kuaishou.android.model.music.Music;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.kwai.gifshow.post.api.core.camerasdk.model.VideoContext;
import com.velbeno.gifshow.entity.QPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MagicVideoContextBuilderTest {

    @Test
    public void contextCarriesPhotoAuthorMusicAndForcesDepthZeroWhenSameFrameIsNotAllowed() {
        QPhoto photo = new QPhoto();
        photo.mPhotoId = "5";
        photo.mEntity = new BaseFeed();
        photo.mEntity.models.put(User.class, new User("42", "a", null, null, null));
        DalteNia meta = new DalteNia();
        meta.mSameFrameInfo = new SameFrameInfo();
        meta.mSameFrameInfo.mAvailableDepth = 3;
        meta.mMusic = new Music();
        meta.mMusic.mName = "song";
        meta.mMusic.mDuration = 2500;
        photo.mEntity.models.put(DalteNia.class, meta);

        VideoContext context = MagicVideoContextBuilder.buildVideoContextObservable(photo).blockingFirst();

        assertEquals("42", context.bundle.summary.userId);
        assertEquals("5", context.bundle.attribution.extras.photoId);
        assertEquals(0, context.bundle.attribution.sameFrame.availableDepth);
        assertEquals("song", context.bundle.thumbnail.detail.name);
        assertEquals(2.5f, context.bundle.thumbnail.detail.duration, 0f);
        assertNull(context.bundle.attribution.flashTemplate);
    }
}
