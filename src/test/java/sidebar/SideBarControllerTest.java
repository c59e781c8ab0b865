package sidebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sliding.ProgressCallback;

@RunWith(RobolectricTestRunner.class)
public class SideBarControllerTest {
    private final List<String> events = new ArrayList<>();
    private final ProgressCallback callback = new ProgressCallback() {
        @Override
        public float computeProgress(float dx) {
            return Math.min(1f, dx / 100f);
        }

        @Override
        public void onScrollStart(float from) {
            events.add("start " + from);
        }

        @Override
        public void onScrollTo(float to) {
            events.add("to " + to);
        }

        @Override
        public void onProgress(float progress) {
            events.add("progress " + progress);
        }

        @Override
        public void onSettled(float progress) {
            events.add("settled " + progress);
        }
    };

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    private SideBarController closedBar() {
        SideBarController controller = new SideBarController();
        controller.callback = callback;
        controller.progress = 0f;
        controller.viewBounds = new Rect(0, 0, 100, 400);
        return controller;
    }

    @Test
    public void tappingTheClosedBarOpensIt() {
        SideBarController controller = closedBar();
        assertFalse(controller.onInterceptTouchEvent(null, event(MotionEvent.ACTION_DOWN, 50, 200)));
        assertTrue(controller.onInterceptTouchEvent(null, event(MotionEvent.ACTION_UP, 52, 203)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(1f, controller.progress, 0f);
        assertEquals(List.of("start 0.0", "to 1.0"), events.subList(0, 2));
        assertEquals("settled 1.0", events.get(events.size() - 1));
    }

    @Test
    public void aTapOutsideTheBarOrInTheIgnoredAreaDoesNothing() {
        SideBarController controller = closedBar();
        controller.ignoreAreaProvider = () -> new Rect(0, 0, 100, 100);
        controller.onInterceptTouchEvent(null, event(MotionEvent.ACTION_DOWN, 50, 50));
        assertFalse(controller.onInterceptTouchEvent(null, event(MotionEvent.ACTION_UP, 50, 50)));
        controller.onInterceptTouchEvent(null, event(MotionEvent.ACTION_DOWN, 300, 200));
        assertFalse(controller.onInterceptTouchEvent(null, event(MotionEvent.ACTION_UP, 300, 200)));
        assertTrue(events.isEmpty());
    }

    @Test
    public void aSlowDragPastHalfwaySnapsOpenAndLeftwardDragsOfAnOpenBarAreIgnored() {
        SideBarController controller = closedBar();
        controller.onInterceptTouchEvent(null, event(MotionEvent.ACTION_DOWN, 10, 200));
        assertTrue(controller.onInterceptTouchEvent(null, event(MotionEvent.ACTION_MOVE, 70, 200)));
        assertTrue(controller.onTouchEvent(null, event(MotionEvent.ACTION_MOVE, 70, 200)));
        assertEquals(0.6f, controller.progress, 0.001f);
        controller.onTouchEvent(null, event(MotionEvent.ACTION_UP, 70, 200));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("settled 1.0", events.get(events.size() - 1));

        events.clear();
        controller.onInterceptTouchEvent(null, event(MotionEvent.ACTION_DOWN, 90, 200));
        assertFalse(controller.onInterceptTouchEvent(null, event(MotionEvent.ACTION_MOVE, 10, 200)));
        assertTrue(events.isEmpty());
    }
}
