package feed.meta;

import static org.junit.Assert.assertEquals;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.CoverMeta;
import com.kuaishou.android.model.mix.ExtMeta;
import com.kwai.framework.model.common.Distance;
import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.model.CDNUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedMetaProcessorTest {

    @Test
    public void fillsSizeDistanceCoverUrlsAndKeys() {
        BaseFeed feed = new BaseFeed();
        CommonMeta common = new CommonMeta();
        common.mId = "p1";
        common.mDistance = new Distance();
        common.mDistance.mDistance = 1234.9;
        ExtMeta ext = new ExtMeta();
        ext.mWidth = 720;
        ext.mHeight = 1280;
        CoverMeta cover = new CoverMeta();
        cover.mCoverUrls = new CDNUrl[] {new CDNUrl("cdn", ""), new CDNUrl("cdn", "http://c/1.jpg")};
        feed.models.put(CommonMeta.class, common);
        feed.models.put(ExtMeta.class, ext);
        feed.models.put(CoverMeta.class, cover);

        new FeedMetaProcessor().process(feed);

        assertEquals(720, common.mWidth);
        assertEquals("1.2km", common.mLocationDistanceStr);
        assertEquals("http://c/1.jpg", cover.mCoverUrl);
        assertEquals("#/no.jpg", cover.mCoverThumbnailUrl);
        assertEquals("null/p1_null", cover.mAnchorPath);
        assertEquals(1280, cover.mHeight);
    }
}
