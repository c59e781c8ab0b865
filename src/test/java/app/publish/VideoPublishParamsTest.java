package app.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import com.google.gson.Gson;

import media.Media;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPublishParamsTest {

    @Test
    public void builderCopiesFieldsAndCaptionGoesToPageArgs() {
        VideoPublishParams.Builder builder = new VideoPublishParams.Builder();
        builder.title = "t";
        builder.width = 720;
        builder.effects = new ArrayList<>();
        builder.captionText = "hello";
        Object callback = new Object();
        builder.pageCallBack = callback;

        VideoPublishParams params = builder.build();

        assertEquals("t", params.title);
        assertEquals(720, params.width);
        assertTrue(params.isDraft);
        assertSame(callback, params.mIPageCallBack);
        assertEquals("hello", params.getArgs().getShareInitCaption().get());
        // The effects list is shared with the builder, not copied.
        builder.effects.add(new Media());
        assertEquals(1, params.effects.size());
    }

    @Test
    public void clearedDraftFlagAndNullCaptionLeaveArgsUntouched() {
        VideoPublishParams params = new VideoPublishParams.Builder().setEnabledFlag(false).build();
        assertFalse(params.isDraft);
        assertNull(params.getArgs().getShareInitCaption().get());
        assertEquals("unknown", params.source);
    }

    @Test
    public void miniAppInfoUsesFixedJsonKeys() {
        MiniAppBusinessInfo info = new Gson().fromJson("{\"appId\":\"a1\",\"businessModel\":{}}", MiniAppBusinessInfo.class);
        assertEquals("a1", info.mAppId);
        assertTrue(info.toString().startsWith("MiniAppBusinessInfoModel{mAppId='a1'"));
    }
}
