package rn.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.fresco.animation.backend.AnimationBackend;

/** An animated KRN image reports each frame to the page, its end at every last frame, and stops after maxLoops. */
@RunWith(RobolectricTestRunner.class)
public class AnimationLoggerTest {

    static class ThreeFrames implements AnimationBackend {
        @Override public int getFrameCount() { return 3; }
        @Override public int getFrameDurationMs(int frameNumber) { return 100; }
        @Override public int getLoopCount() { return LOOP_COUNT_INFINITE; }
        @Override public boolean drawFrame(Drawable parent, Canvas canvas, int frameNumber) { return true; }
        @Override public void setBounds(Rect bounds) { }
        @Override public int getIntrinsicWidth() { return 10; }
        @Override public int getIntrinsicHeight() { return 10; }
        @Override public void clear() { }
    }

    @Test
    public void framesAreReportedAndPlaybackStopsAfterMaxLoops() {
        MapHostView view = new MapHostView(RuntimeEnvironment.getApplication());
        view.source = new MapHostView.Source("https://cdn/a.gif");
        view.maxLoops = 2;
        List<ImageEvent> events = new ArrayList<>();
        AnimationLogger logger = new AnimationLogger(new MapHostView.AnimationListenerOwner(view, e -> events.add((ImageEvent) e)));
        AnimatedDrawable2 drawable = new AnimatedDrawable2(new ThreeFrames());
        drawable.start();

        for (int frame : new int[] {0, 1, 2, 0, 1, 2}) logger.onAnimationFrame(drawable, frame);
        assertTrue(drawable.isRunning());
        logger.onAnimationFrame(drawable, 0);

        assertFalse(drawable.isRunning());
        assertEquals("onKwaiImageAnimatedFrame", events.get(0).getEventName());
        assertEquals(Integer.valueOf(3), events.get(0).frameCounts.get("totalFrameCount"));
        assertEquals("https://cdn/a.gif", events.get(0).uri);
        long ends = events.stream().filter(e -> e.eventType == ImageEvent.ON_GIF_END).count();
        assertEquals(2, ends);
    }
}
