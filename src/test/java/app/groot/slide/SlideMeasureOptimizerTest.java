package app.groot.slide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.library.groot.slide.viewpager.KwaiGrootViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import slideconfig.GrootSlideConfig;

@RunWith(RobolectricTestRunner.class)
public class SlideMeasureOptimizerTest {

    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    @Test
    public void measureThenLayoutRunOnTheNextFrame() {
        SlideMeasureOptimizer optimizer = new SlideMeasureOptimizer();
        View view = new View(RuntimeEnvironment.getApplication());
        optimizer.submitLayout(view, new LayoutTask(view, 0, 100));
        optimizer.submitMeasure(view, new MeasureTask(view, exactly(720), exactly(1280)));
        assertEquals(0, view.getMeasuredWidth());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(720, view.getWidth());
        assertEquals(1380, view.getBottom());
    }

    @Test
    public void flushedCancelMeasuresNowAndCancelAllDropsLayouts() {
        SlideMeasureOptimizer optimizer = new SlideMeasureOptimizer();
        View view = new View(RuntimeEnvironment.getApplication());
        optimizer.submitMeasure(view, new MeasureTask(view, exactly(10), exactly(20)));
        optimizer.submitLayout(view, new LayoutTask(view, 5, 0));
        optimizer.cancelLayout(view, true);
        assertEquals(20, view.getMeasuredHeight());
        optimizer.submitLayout(view, new LayoutTask(view, 5, 0));
        optimizer.cancelAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(0, view.getRight());
    }

    @Test
    public void reuseTrackerRecoversOnlyReusedViewsInSlideMode() {
        KwaiGrootViewPager pager = new KwaiGrootViewPager(RuntimeEnvironment.getApplication());
        ReuseViewTracker tracker = new ReuseViewTracker(pager);
        View view = new View(RuntimeEnvironment.getApplication());
        GrootSlideConfig.slideReuseEnabled = false;
        GrootSlideConfig.slideModeEnabled = false;
        assertFalse(tracker.recoverView(view, false));
        GrootSlideConfig.slideReuseEnabled = true;
        tracker.reusedViews.add(view);
        view.setVisibility(View.GONE);
        assertTrue(tracker.recoverView(view, false));
        assertEquals(View.VISIBLE, view.getVisibility());
        assertFalse(tracker.recoverView(view, false));
        assertEquals(1, tracker.trackedViews.size());
        view.setTag(R.id.slide_reuse_view, Boolean.TRUE);
        assertFalse(tracker.isRecyclable(view));
        GrootSlideConfig.slideReuseEnabled = false;
    }
}
