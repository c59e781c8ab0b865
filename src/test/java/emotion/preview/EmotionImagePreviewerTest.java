package emotion.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.velbeno.gifshow.comment.image.ImageDetailActivity;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import overlay.model.StickerInfo;

/** Tapping an emotion in the editor opens the image preview for a result with the emotion's first non-empty URLs. */
@RunWith(RobolectricTestRunner.class)
public class EmotionImagePreviewerTest {

    private static CDNUrl url(String value) {
        CDNUrl url = new CDNUrl();
        url.mUrl = value;
        return url;
    }

    @Test
    public void emotionTapOpensPreviewWithItsUrls() {
        Intent start = new Intent().putParcelableArrayListExtra(ImageDetailActivity.EXTRA_STICKERS, new ArrayList<StickerInfo>());
        ActivityController<ImageDetailActivity> controller = Robolectric.buildActivity(ImageDetailActivity.class, start);
        ImageDetailActivity host = controller.get();
        EmotionInfo emotion = new EmotionInfo();
        emotion.mId = "e1";
        emotion.mWidth = 200;
        emotion.mHeight = 100;
        emotion.mEmotionImageBigUrl = Arrays.asList(url(""), url("http://cdn/big.webp"));
        emotion.mEmotionImageSmallUrl = Arrays.asList(url("http://cdn/small.webp"));

        new EmotionImagePreviewer().onEmotionImageClick(host, null, emotion, new KwaiImageView(host), 30, 7,
                (requestCode, resultCode, data) -> { });

        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        assertEquals(ImageDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        ArrayList<StickerInfo> stickers = started.intent.getParcelableArrayListExtra(ImageDetailActivity.EXTRA_STICKERS);
        StickerInfo sticker = stickers.get(0);
        assertEquals("e1", sticker.text);
        assertEquals("http://cdn/big.webp", sticker.fontName);
        assertEquals("http://cdn/small.webp", sticker.colorHex);
        assertEquals(2.0f, sticker.scale, 0f);
        assertEquals(30, sticker.padding.top);

        new EmotionImagePreviewer().onEmotionImageClick(host, null, new EmotionInfo(), new KwaiImageView(host), 0, 8,
                (requestCode, resultCode, data) -> { });
        assertNull(shadowOf(host).getNextStartedActivityForResult());

        ImageDetailActivity preview = Robolectric.buildActivity(ImageDetailActivity.class, started.intent).setup().get();
        ((android.view.ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
    }
}
