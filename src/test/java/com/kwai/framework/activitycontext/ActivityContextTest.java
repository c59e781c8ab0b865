package com.kwai.framework.activitycontext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityContextTest {

    @Test
    public void theAppTracksItsCurrentActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, ActivityContext.getInstance().getCurrentActivity());
        assertTrue(ActivityContext.getInstance().isAppOnForeground());
    }

    @Test
    public void foregroundAndBackgroundFollowTheFirstStartAndTheLastStop() {
        ActivityContext tracker = new ActivityContext();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
        List<String> events = new ArrayList<>();
        ActivityContext.addListener(new ActivityContext.AppVisibilityListener() {
            @Override
            public void onForeground() {
                events.add("foreground");
            }

            @Override
            public void onBackground() {
                events.add("background");
            }
        });
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), tracker.getTopActivity());
        first.pause().stop();
        assertTrue(tracker.isAppOnForeground());
        second.pause().stop().destroy();
        assertFalse(tracker.isAppOnForeground());
        // After the top activity is gone, the one below is current again.
        assertSame(first.get(), tracker.getCurrentActivity());
        assertEquals(1, ((List<?>) tracker.getActivityStackWithState()).size());
        // The app's own tracker hears the same callbacks, so only the order is checked here.
        assertEquals(0, events.indexOf("foreground"));
        assertEquals("background", events.get(events.size() - 1));
    }
}
