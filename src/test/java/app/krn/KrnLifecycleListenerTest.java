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
        KrnLifecycleListener listener = new KrnLifecycleListener();
        // Earlier tests leave their own KRN listeners in the shared static list: run with this one only.
        java.lang.reflect.Field field = ActivityContext.class.getDeclaredField("LISTENERS");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<Object> listeners = (List<Object>) field.get(null);
        List<Object> saved = new ArrayList<>(listeners);
        listeners.clear();
        ActivityContext.addListener(listener);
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
            assertEquals(List.of("foreground", "background"), seen);
        } finally {
            AppStateDispatcher.getInstance().removeObserver(observer);
            listeners.clear();
            listeners.addAll(saved);
        }
    }
}
