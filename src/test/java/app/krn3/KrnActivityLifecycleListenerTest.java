package app.krn3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.kuaishou.krn.lifecycle.AppLifecycleManager;
import com.kwai.llmerchant.login.LLLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.deeplink.UriRouter;
import service.ServiceLocator;

/**
 * Once a KRN page has woken KRN (a dialog page opened by its link), KRN hears the app go to the background and come back.
 * Runs in a JVM of its own (pom.xml, fresh-process), where no earlier test left a page started.
 */
@RunWith(RobolectricTestRunner.class)
public class KrnActivityLifecycleListenerTest {

    @Test
    public void afterKrnInitTheAppStateReachesKrn() throws Exception {
        ActivityController<LLLoginActivity> page = Robolectric.buildActivity(LLLoginActivity.class).setup();
        UriRouter router = ServiceLocator.get(1313330233);
        router.dispatch(page.get(), Uri.parse("kwai://krndialog?bundleId=shop&componentName=Cart&fromSide=bottom&toSide=bottom"), null);
        ShadowLooper.idleMainLooper();
        assertTrue(KrnInitializer.getInstance().isExecuted());

        page.pause().stop();
        assertFalse(AppLifecycleManager.getInstance().isForeground());
        page.start();
        assertTrue(AppLifecycleManager.getInstance().isForeground());
    }
}
