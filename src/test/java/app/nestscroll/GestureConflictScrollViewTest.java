package app.nestscroll;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.uimanager.RootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestureConflictScrollViewTest {

    /** A page root that remembers the last disallow-intercept request of its children. */
    static class Parent extends FrameLayout implements RootView {
        Boolean disallowed;

        Parent(Context context) {
            super(context);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            disallowed = disallow;
        }

        @Override
        public void onChildStartedNativeGesture(View child, MotionEvent event) {
        }

        @Override
        public void onChildStartedNativeGesture(MotionEvent event) {
        }

        @Override
        public void onChildEndedNativeGesture(View child, MotionEvent event) {
        }

        @Override
        public void handleException(Throwable t) {
        }
    }

    private static void touch(GestureConflictScrollView view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void keepsClaimedDirectionAndReleasesTheOthers() {
        Context context = RuntimeEnvironment.getApplication();
        Parent parent = new Parent(context);
        GestureConflictScrollView view = new GestureConflictScrollView(context);
        parent.addView(view);
        view.addReceiveFlag(2);

        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        assertEquals(Boolean.TRUE, parent.disallowed);
        touch(view, MotionEvent.ACTION_MOVE, 300, 110);
        assertEquals(Boolean.TRUE, parent.disallowed);
        touch(view, MotionEvent.ACTION_MOVE, 100, 400);
        assertEquals(Boolean.FALSE, parent.disallowed);
    }
}
