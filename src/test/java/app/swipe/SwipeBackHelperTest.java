package app.swipe;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velbeno.gifshow.widget.SwipeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeBackHelperTest {

    @Test
    public void aSecondHelperJoinsTheFirstInAGroup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeLayout layout = new SwipeLayout(activity);
        SlideSwipeTouchHelper first = SwipeBackHelper.attachSwipeBack(activity, layout);
        assertSame(first, layout.swipeInterceptor);
        assertTrue(first.slideHandler.gate.isEnabled());

        SwipeBackHelper.attachSwipeBack(activity, layout);
        assertTrue(layout.swipeInterceptor instanceof SwipeInterceptorGroup);
    }

    @Test
    public void swipingOpenFinishesTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new SwipeBackHelper.ActivitySwipeCallbacks(activity).onSwipeOpen();
        assertTrue(activity.isFinishing());
    }
}
