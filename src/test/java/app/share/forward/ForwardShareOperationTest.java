package app.share.forward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.share.factory.ForwardFactory;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** With storage granted, the QQ image forward renders the link's card and sends it to QQ. */
@RunWith(RobolectricTestRunner.class)
public class ForwardShareOperationTest {

    public static class PageActivity extends GifshowActivity {
    }

    /** FileProvider keeps the file roots of the first app it served; each test's app has new folders. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void grantedForwardSendsTheRenderedCover() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        GifshowActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        OperationModel model = new OperationModel(OperationModel.Type.PHOTO, null);
        model.shareUrl = "https://example.com/photo/1";

        new ForwardShareOperation(true, ForwardFactory.Companion.create(true), 4).share(new KwaiOperator(activity, model)).subscribe(m -> { }, e -> { });

        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult sent = null;
        long end = System.currentTimeMillis() + 10000;
        while (sent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sent = shadow.getNextStartedActivityForResult();
            Thread.sleep(10);
        }
        assertNotNull(sent);
        assertEquals("com.tencent.mobileqq", sent.intent.getPackage());
        assertEquals("image/*", sent.intent.getType());
        Uri stream = sent.intent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(model.getImageFile().length() > 0);
    }
}
