package app.misc2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.kuaishou.android.model.mix.CoverMeta;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import share.ShareBuilder;
import share.ShareConfiguration;
import shareaction.ShareAction;
import sharemodel.ShareInfo;

/** A photo's share: the server's share data over the defaults, the author's first avatar, the cover as fallback image. */
@RunWith(RobolectricTestRunner.class)
public class SharePhotoProviderTest {

    @Test
    public void serverDataOverridesDefaultsAndCoverFillsImages() {
        QPhoto photo = new QPhoto();
        photo.mEntity = new BaseFeed();
        photo.mEntity.models.put(User.class, new User("u1", "Ann", "F", "http://a/head.jpg",
                new CDNUrl[] {new CDNUrl("cdn", "http://a/head1.jpg")}));
        CoverMeta cover = new CoverMeta();
        cover.mCoverThumbnailUrls = new CDNUrl[] {new CDNUrl("cdn", "http://a/cover.jpg")};
        photo.mEntity.models.put(CoverMeta.class, cover);

        ShareConfiguration conf = new ShareBuilder(Robolectric.buildActivity(Activity.class).get(), "PHOTO", "p1", null).build();
        conf.shareParams = new ShareInfo();
        conf.shareParams.mShareAnyData = new ShareInfo.ShareAnyData();
        conf.shareParams.mShareAnyData.mShareObject = new ShareInfo.ShareData();
        conf.shareParams.mShareAnyData.mShareObject.mTitle = "Server title";
        conf.shareParams.mShareAnyData.mShareObject.mShareUrl = "http://s/p1";
        conf.shareParams.mShareAnyData.mShareObject.mCoverUrls = new String[0];

        ShareAction action = new SharePhotoProvider(photo).buildShareData(conf);

        assertEquals("Server title", action.content.mTitle);
        assertEquals(ResourceUtils.getString(com.kuaishou.llcrm.R.string.share_photo_default_desc), action.content.mDesc);
        assertEquals("http://s/p1", action.content.mUrl);
        assertEquals("http://a/head1.jpg", action.content.mIconUrl);
        assertEquals(Collections.singletonList("http://a/cover.jpg"), action.content.mImageUrls);
        assertEquals("p1", action.extras.subjectId);
    }
}
