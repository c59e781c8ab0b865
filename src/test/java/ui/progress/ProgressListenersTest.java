package ui.progress;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;

import com.kwai.moved.ks_page.fragment.KsAlbumAttrAnimProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgressListenersTest {

    @Test
    public void barRedrawsInStepsAndSwapsColoursOnEachLoop() {
        KsAlbumAttrAnimProgressBar bar = new KsAlbumAttrAnimProgressBar(RuntimeEnvironment.getApplication());
        ProgressUpdateListener update = new ProgressUpdateListener(bar);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, KsAlbumAttrAnimProgressBar.MAX_PROGRESS);

        animator.setCurrentFraction(0.015f);
        update.onAnimationUpdate(animator);
        assertEquals(0f, bar.getProgress(), 0f);
        animator.setCurrentFraction(0.5f);
        update.onAnimationUpdate(animator);
        assertEquals(50f, bar.getProgress(), 0.01f);
        assertEquals(2f, bar.progressOffset, 0f);

        int progressColor = bar.getProgressColor();
        int backgroundColor = bar.getProgressBackgroundColor();
        new ProgressAnimatorListener(bar).onAnimationRepeat(animator);
        assertEquals(backgroundColor, bar.getProgressColor());
        assertEquals(progressColor, bar.getProgressBackgroundColor());
        assertEquals(5f, bar.lastProgress, 0f);
        assertEquals(2f - KsAlbumAttrAnimProgressBar.MAX_PROGRESS, bar.progressOffset, 0.01f);
    }
}
