package app.krn3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import eo.KrnManager;

import com.kwai.kds.krn.api.page.KwaiRnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A KRN page opens a KRN route through the app's KRN host. */
@RunWith(RobolectricTestRunner.class)
public class KrnHostDelegateTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aKrnPageOpensAKrnRoute() {
        // The app's KRN host, as the engine's start-up parameters hold it.
        KrnManager.get().getKrnInitParams().getKrnHost().openRoute(app, "llcrm://krn?bundleId=SyvoRaCrmMine&componentName=Mine");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(KwaiRnActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }
}
