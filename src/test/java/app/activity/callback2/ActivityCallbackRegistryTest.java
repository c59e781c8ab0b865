package app.activity.callback2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import popup.state.ObservableToggle;

@RunWith(RobolectricTestRunner.class)
public class ActivityCallbackRegistryTest {

    @Test
    public void togglesReachTheRegistryListenerAsRegisterAndUnregister() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        ActivityCallbackRegistry registry = new ActivityCallbackRegistry(new ActivityCallbackRegistry.Listener() {
            @Override
            public void onRegister(Activity a, ObservableToggle request) {
                events.add("register");
            }

            @Override
            public void onUnregister(Activity a, ObservableToggle request) {
                events.add("unregister");
            }
        });
        ActivityLocalCallback request = new ActivityLocalCallback(activity);
        request.listeners.add(new ActivityCallback(registry, activity, request));
        request.setEnabled(false);
        request.setEnabled(false);
        request.setEnabled(true);
        assertEquals(List.of("register", "unregister"), events);
        // Keyed by activity: another toggle of the same activity is the same key.
        assertEquals(request, new ActivityLocalCallback(activity));
    }
}
