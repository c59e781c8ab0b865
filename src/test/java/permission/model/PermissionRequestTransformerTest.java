/*
 * Requests one granted and one refused permission through the app's permission service on a plain
 * Robolectric activity and reads the first emitted Permission of each. Only the camera is granted
 * on the application shadow, so the audio request is refused. With the third argument true, that
 * refusal starts the app details settings screen, while the granted camera starts nothing.
 */
package permission.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;

import app.AppContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's permission service asks through the request transformer; a refusal may open the app's settings page. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTransformerTest {

    @Test
    public void grantedAndRefusedPermissionsComeBackAsResults() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");

        Permission camera = AppContext.INSTANCE.getPermissionService()
                .requestPermission(activity, "android.permission.CAMERA", true).blockingFirst();
        assertEquals("android.permission.CAMERA", camera.name);
        assertTrue(camera.granted);
        // A granted permission leaves no started activity queued on the shadow.
        assertNull(shadowOf(activity).getNextStartedActivity());

        Permission audio = AppContext.INSTANCE.getPermissionService()
                .requestPermission(activity, "android.permission.RECORD_AUDIO", true).blockingFirst();
        assertFalse(audio.granted);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
