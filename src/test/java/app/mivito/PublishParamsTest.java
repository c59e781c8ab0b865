package app.mivito;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.album.AlbumConstants;
import app.upload.UploadParam;

@RunWith(RobolectricTestRunner.class)
public class PublishParamsTest {

    @Test
    public void builderValuesReachFieldsAndArgs() {
        UploadParam uploadParam = new UploadParam();
        int[] tabs = {1, 15};
        PublishParams.Builder builder = new PublishParams.Builder(7)
                .setUploadStrictMode(2)
                .setUploadParam(uploadParam)
                .setAlbumTabs(tabs)
                .setHideAiCutEntrance(true);
        PublishParams params = builder.build();

        assertTrue(builder.isBuilt);
        assertEquals(7, params.bizType);
        assertTrue(params.enableWatermark);
        assertEquals(Integer.valueOf(2), params.getArgs().getUploadStrictMode().get());
        assertSame(uploadParam, params.getArgs().getUploadParamArg().get());
        assertSame(tabs, params.getArgs().getAlbumTab().get());
        assertEquals(Boolean.TRUE, params.getArgs().getHideAICutEntrance().get());
        assertEquals(Boolean.TRUE, params.getArgs().getClipShowFullVideo().get());
    }

    @Test
    public void albumTabsDefaultToTheAlbumConstants() {
        PublishParams params = new PublishParams.Builder(1).build();
        assertSame(AlbumConstants.DEFAULT_ALBUM_TABS, params.getArgs().getAlbumTab().get());
    }

    @Test
    public void typeListDropsUnknownNamesAndKeepsOrder() {
        assertNull(IdListParser.parseTypeList(""));
        assertEquals(Arrays.asList(15, 2, 2), IdListParser.parseTypeList("album_nope_live_live"));
        // workbox (11) stays on devices with scoped storage
        assertEquals(Arrays.asList(11), IdListParser.parseTypeList("workbox"));
        assertEquals(1, IdListParser.mapTypeToFlag(15));
        assertEquals(0, IdListParser.mapTypeToFlag(11));
    }
}
