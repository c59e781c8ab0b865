package app.deeplink;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntentResolverTest {

    private static Intent to(String activity) {
        return new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), activity));
    }

    @Test
    public void onlyExportedActivitiesOfTheAppCount() {
        assertTrue(IntentResolver.isExported(to("com.velbeno.plugin.qrcode.AuthorizationActivity")));
        assertFalse(IntentResolver.isExported(to("com.velbeno.gifshow.activity.UriRouterActivity")));
        assertFalse(IntentResolver.isExported(new Intent("app.deeplink.test.NO_SUCH_ACTION")));
    }
}
