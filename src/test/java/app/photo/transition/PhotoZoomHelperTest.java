package app.photo.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velbeno.gifshow.util.SwipeConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.swipe.PageSwipeHandler;

/** Dragging a photo page shrinks it; a short drag springs back, a dismissing one closes the page. */
@RunWith(RobolectricTestRunner.class)
public class PhotoZoomHelperTest {

    @Test
    public void dragSpringsBackOrClosesThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page, new ViewGroup.LayoutParams(-1, -1));
        ShadowLooper.idleMainLooper();
        List<String> calls = new ArrayList<>();
        boolean[] dismiss = {false};
        PhotoZoomHelper helper = new PhotoZoomHelper();
        helper.activity = activity;
        helper.gestureConfig = new SwipeConfig(activity);
        helper.colorEvaluator = new ArgbEvaluator();
        helper.itemIndex = 77;
        helper.downX = -1;
        helper.downY = -1;
        helper.touchJudge = new PhotoZoomHelper.DragJudge() {
            public float computeScale(float dx, float dy, int width, int height) {
                return dy / height;
            }

            public boolean shouldDismiss(MotionEvent e, boolean flung, float x, float y, float vx, float vy, int w, int h) {
                return dismiss[0];
            }
        };
        helper.callback = new PhotoZoomHelper.TransitionCallback() {
            public void onEnter() { calls.add("enter"); }
            public void onExit() { calls.add("exit"); }
            public void onRestore() { calls.add("restore"); }
        };
        PageSwipeHandler handler = new PageSwipeHandler();
        handler.controller = helper;

        handler.onDrag(0, 0, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        View content = activity.findViewById(android.R.id.content);
        int height = content.getHeight();
        handler.onDrag(0, 0, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 100 + height / 4f, 0));
        assertEquals(1f - 0.25f * 0.7f, content.getScaleX(), 0.01f);
        assertEquals(height / 4f, content.getTranslationY(), 0.5f);

        handler.onRelease(false, 0, 0, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0), false, 0, 0);
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1f, content.getScaleX(), 0.001f);
        assertEquals(0f, content.getTranslationY(), 0.001f);
        assertFalse(activity.isFinishing());

        dismiss[0] = true;
        handler.onDrag(0, 0, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 300, 0));
        handler.onRelease(false, 0, 0, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 300, 0), true, 0, 0);
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
        assertEquals(List.of("enter", "restore", "enter", "exit"), calls);
    }
}
