package app.context;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.ContextWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityFinderTest {

    @Test
    public void findsTheActivityBehindWrappersOfAViewContext() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(new ContextWrapper(new ContextWrapper(activity)));
        assertSame(activity, ActivityFinder.getActivity(view));
    }

    @Test
    public void applicationContextAndNullHaveNoActivity() {
        assertNull(ActivityFinder.findActivity(RuntimeEnvironment.getApplication()));
        assertNull(ActivityFinder.findActivity(null));
    }
}
