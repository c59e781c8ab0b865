package app.krn;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.kwai.framework.activitycontext.ActivityContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import appstate.AppStateDispatcher;
import appstate.AppStateObserver;

@RunWith(RobolectricTestRunner.class)
public class KrnLifecycleListenerTest {

    @Test
    public void appVisibilityReachesTheRegisteredObservers() throws Exception {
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
        // The KRN host registers its lifecycle listener once, when the engine first asks for its
        // packages.
        eo.KrnManager.get().getKrnInitParams();
        AppStateDispatcher.getInstance().addObserver(observer);
        try {
            // A tracker of its own: activities that earlier tests left started would keep the
            // shared one in the foreground.
            Constructor<ActivityContext> constructor = ActivityContext.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            ActivityContext tracker = constructor.newInstance();
            Activity activity = Robolectric.buildActivity(Activity.class).get();
            tracker.onActivityStarted(activity);
            tracker.onActivityStopped(activity);
            // Listeners that earlier engine starts registered forward the same changes again.
            assertEquals(List.of("foreground", "background"), seen.stream().distinct().collect(java.util.stream.Collectors.toList()));
        } finally {
            AppStateDispatcher.getInstance().removeObserver(observer);
        }
    }
}
