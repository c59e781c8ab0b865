package app.emotion;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;

import com.velbeno.gifshow.comment.emotion.view.XfScalableImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScaleUpdateListenerTest {

    @Test
    public void eachFrameSetsAnAbsoluteScale() {
        XfScalableImageView view = new XfScalableImageView(RuntimeEnvironment.getApplication());
        ScaleUpdateListener listener = new ScaleUpdateListener(view);
        ValueAnimator animator = ValueAnimator.ofFloat(2f, 2f);
        animator.addUpdateListener(listener);

        animator.setCurrentPlayTime(0);
        animator.setCurrentPlayTime(0);

        float[] values = new float[9];
        view.matrix.getValues(values);
        assertEquals(2f, view.scale, 0f);
        assertEquals(2f, values[0], 0.0001f);
        assertEquals(2f, values[4], 0.0001f);
    }
}
