package app.krn3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.kuaishou.krn.lifecycle.AppLifecycleManager;
import com.kwai.framework.activitycontext.ActivityContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;

@RunWith(RobolectricTestRunner.class)
public class KrnActivityLifecycleListenerTest {

    @Test
    public void afterKrnInitTheAppStateReachesKrn() throws Exception {
        new KrnInitCallback().init("KrnActivityLifecycleListenerTest");
        // A tracker of its own: activities that earlier tests left started would keep the shared
        // one in the foreground.
        Constructor<ActivityContext> constructor = ActivityContext.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        ActivityContext tracker = constructor.newInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        tracker.onActivityStarted(activity);
        tracker.onActivityStopped(activity);
        assertFalse(AppLifecycleManager.getInstance().isForeground());
        tracker.onActivityStarted(activity);
        assertTrue(AppLifecycleManager.getInstance().isForeground());
    }
}
