package app.album.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import album.AlbumSdk;

/** The album's camera entry asks the system camera to write into a new shared picture. */
@RunWith(RobolectricTestRunner.class)
public class CameraIntentProviderTest {
    @Test
    public void cameraIntentCarriesTheNewPictureAsOutput() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumIntentProvider provider = AlbumSdk.mConfiguration.cameraIntentProvider;
        // no camera app: no intent
        assertNull(provider.createIntent(activity, "camera", "tag"));

        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.CameraActivity");
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(camera, filter);

        Intent intent = provider.createIntent(activity, "camera", "tag");
        assertNotNull(intent);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.getAction());
        Uri output = intent.getParcelableExtra("output");
        assertNotNull(output);
        assertEquals(String.valueOf(output), intent.getStringExtra("camera_photo_path"));
        assertEquals(Intent.FLAG_GRANT_WRITE_URI_PERMISSION, intent.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}
