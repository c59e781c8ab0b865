package ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import appenv.AppEnv;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TransparentStatusBarActivityTest {

    public static class PageActivity extends TransparentStatusBarActivity {
    }

    @Test
    public void resumeForcesTheStatusBarUnlessThePageIsFullScreen() {
        ActivityController<PageActivity> controller = Robolectric.buildActivity(PageActivity.class).setup();
        int flags = controller.get().getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN) != 0);

        ActivityController<PageActivity> fullScreen = Robolectric.buildActivity(PageActivity.class).create();
        fullScreen.get().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fullScreen.start().resume();
        flags = fullScreen.get().getWindow().getAttributes().flags;
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }

    @Test
    public void trackedObjectIsReleasedWhenItsActivityIsDestroyed() {
        AppEnv.APP = RuntimeEnvironment.getApplication();
        AtomicInteger released = new AtomicInteger();
        ActivityController<Activity> tracked = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> untracked = Robolectric.buildActivity(Activity.class).setup();
        ActivityTracker.activityObjects.put(tracked.get(), (Runnable) released::incrementAndGet);

        untracked.destroy();
        assertEquals(0, released.get());
        tracked.destroy();
        assertEquals(1, released.get());
        assertFalse(ActivityTracker.activityObjects.containsKey(tracked.get()));
    }
}
