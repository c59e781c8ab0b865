package app.nestscroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.RootView;
import com.facebook.react.uimanager.ViewManager;
import com.kwai.kds.nestscrollview.GestureConflictHandleViewManager;

import java.util.List;

import org.junit.Test;

import com.facebook.react.uimanager.ThemedReactContext;

import eo.KrnManager;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The package gives one gesture view manager; its view keeps the swipe directions it was given (content scrolling left takes rightward finger moves). */
@RunWith(RobolectricTestRunner.class)
public class GestureConflictPackageTest {

    /** The React root the view hands its intercept requests to. */
    static final class Parent extends FrameLayout implements RootView {
        Boolean disallowed;

        Parent(Activity activity) {
            super(activity);
        }

        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            disallowed = disallow;
            super.requestDisallowInterceptTouchEvent(disallow);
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

    @Test
    public void canScrollLeftKeepsRightwardMovesAndHandsLeftwardOnesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GestureConflictPackage reactPackage = (GestureConflictPackage) KrnManager.get().getKrnInitParams().getReactPackages().stream()
                .filter(p -> p instanceof GestureConflictPackage).findFirst().get();
        ReactApplicationContext reactContext = new ReactApplicationContext(activity);
        assertTrue(reactPackage.createNativeModules(reactContext).isEmpty());
        List<ViewManager> managers = reactPackage.createViewManagers(reactContext);
        assertEquals(1, managers.size());
        GestureConflictHandleViewManager manager = (GestureConflictHandleViewManager) managers.get(0);
        assertEquals("GestureConflictHandleView", manager.getName());

        GestureConflictScrollView view = manager.createViewInstance(new ThemedReactContext(reactContext, activity));
        manager.canScrollLeft(view, true);
        Parent parent = new Parent(activity);
        parent.addView(view);
        float slop = view.touchSlop + 10;

        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 100, 0));
        assertTrue(parent.disallowed);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 200 + slop, 100, 0));
        assertTrue(parent.disallowed);

        view.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_DOWN, 200, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 3, MotionEvent.ACTION_MOVE, 200 - slop, 100, 0));
        assertFalse(parent.disallowed);
    }
}
