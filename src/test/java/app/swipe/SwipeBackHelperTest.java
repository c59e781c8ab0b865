package app.swipe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.kwai.kds.krn.api.page.tabs.KrnMultiGestureBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gesture-back KRN screen gets swipe-back on its swipe layout: swiping it open finishes the screen. */
@RunWith(RobolectricTestRunner.class)
public class SwipeBackHelperTest {

    @Test
    public void swipingTheScreenOpenFinishesIt() {
        KrnMultiGestureBackActivity activity = Robolectric.buildActivity(KrnMultiGestureBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KrnMultiGestureBackActivity.class)).setup().get();
        SwipeInterceptor interceptor = activity.swipeLayout.swipeInterceptor;
        SlideSwipeTouchHelper helper = null;
        for (SwipeInterceptor each : interceptor instanceof SwipeInterceptorGroup
                ? ((SwipeInterceptorGroup) interceptor).interceptors : java.util.Collections.singletonList(interceptor)) {
            if (each instanceof SlideSwipeTouchHelper) {
                helper = (SlideSwipeTouchHelper) each;
            }
        }
        assertNotNull(helper);
        assertTrue(helper.slideHandler.gate.isEnabled());

        for (SwipeCallback callback : helper.slideHandler.callbacks.callbacks) {
            callback.onSwipeOpen();
        }
        assertTrue(activity.isFinishing());
    }
}
