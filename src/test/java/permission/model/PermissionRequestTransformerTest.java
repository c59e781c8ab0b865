package permission.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTransformerTest {

    @Test
    public void eachTriggerGivesOneResultPerPermissionAndTheMergeNeedsAll() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        String[] names = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

        List<Permission> results = Observable.just(new Object())
                .compose(new PermissionRequestTransformer(new RxPermissions(activity), names))
                .toList()
                .blockingGet();
        assertEquals(2, results.size());
        assertTrue(results.get(0).granted);
        assertFalse(results.get(1).granted);

        Permission merged = new Permission(results);
        assertEquals("android.permission.CAMERA, android.permission.RECORD_AUDIO", merged.name);
        assertFalse(merged.granted);
        assertTrue(new Permission(results.subList(0, 1)).granted);
    }
}
