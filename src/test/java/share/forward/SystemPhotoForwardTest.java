package share.forward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import share.operation.CopyLinkShare;

/** With storage granted, the system image share sends the content's image file to the channel's app. */
@RunWith(RobolectricTestRunner.class)
public class SystemPhotoForwardTest {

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
    public void grantedShareSendsTheImage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        GifshowActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        File image = new File(activity.getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[] {1, 2, 3});
        }
        OperationModel model = new OperationModel(OperationModel.Type.PHOTO, null);
        model.setShareImageFile(image);

        new SystemPhotoForward("qq2.0", CopyLinkShare.PLATFORM, 1).share(new KwaiOperator(activity, model)).subscribe();

        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult sent = null;
        long end = System.currentTimeMillis() + 10000;
        while (sent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sent = shadow.getNextStartedActivityForResult();
            Thread.sleep(10);
        }
        assertNotNull(sent);
        assertEquals("com.tencent.mobileqq", sent.intent.getComponent().getPackageName());
        assertEquals("image/*", sent.intent.getType());
        Uri stream = sent.intent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".fileprovider", stream.getAuthority());
    }
}
