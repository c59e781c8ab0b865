package animation2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import animator.AnimationCallback;
import animator.AnimatorNode;

@RunWith(RobolectricTestRunner.class)
public class AnimationSet2Test {

    @Test
    public void sequentialSetReportsOneStartAndOneEndAfterEveryChild() {
        View view = new View(RuntimeEnvironment.getApplication());
        AnimatorNode first = new AnimatorNode(view, ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).setDuration(100));
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).setDuration(100);
        AnimatorNode second = new AnimatorNode(view, secondAnimator);
        final List<String> events = new ArrayList<>();
        AnimationSet2 set = new AnimationSet2().playSequentially(first, second).setStartDelay(10)
                .setListener(new AnimationCallback() {
                    @Override
                    public void onStart(View v) {
                        events.add("start");
                    }

                    @Override
                    public void onEnd(View v) {
                        events.add("end");
                    }
                });
        set.start();
        assertEquals(110, secondAnimator.getStartDelay());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, events.size());
        assertEquals("start", events.get(0));
        assertEquals("end", events.get(1));
        assertFalse(set.started);
    }
}
