package app.bundle2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.kuaishou.llcrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderAdapterTest {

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
    public void animatedImagePlaysTheLoopCountTaggedOnTheView() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setTag(R.id.animated_repeat_count, 2);
        AnimatedDrawable2 drawable = new AnimatedDrawable2(new ThreeFrames());
        drawable.start();

        ImageLoaderAdapter adapter = new ImageLoaderAdapter();
        adapter.new AnimatedImageListener(view, null).onFinalImageSet("id", null, drawable);

        assertEquals(2, drawable.getAnimationBackend().getLoopCount());
        assertEquals(3, drawable.getAnimationBackend().getFrameCount());
        assertEquals(-1, drawable.mFrameScheduler.getFrameNumberToRender(600));
        assertFalse(drawable.isRunning());
    }
}
