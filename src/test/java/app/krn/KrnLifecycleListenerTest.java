package app.krn;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.kwai.framework.activitycontext.ActivityContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import appstate.AppStateDispatcher;
import appstate.AppStateObserver;

@RunWith(RobolectricTestRunner.class)
public class KrnLifecycleListenerTest {

    @Test
    public void appVisibilityReachesTheRegisteredObservers() {
        List<String> seen = new ArrayList<>();
        AppStateObserver observer = new AppStateObserver() {
            @Override
            public void onForeground() {
                seen.add("foreground");
            }

            @Override
            public void onBackground() {
                seen.add("background");
            }
        };
        KrnLifecycleListener listener = new KrnLifecycleListener();
        ActivityContext.addListener(listener);
        AppStateDispatcher.getInstance().addObserver(observer);
        try {
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
            controller.pause().stop();
            assertEquals(List.of("foreground", "background"), seen);
        } finally {
            AppStateDispatcher.getInstance().removeObserver(observer);
        }
    }
}
