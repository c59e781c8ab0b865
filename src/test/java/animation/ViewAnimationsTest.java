package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kuaishou.llcrm.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimationsTest {

    private static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void fadeOutEndsInvisibleAndFreesItsTag() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewAnimations.fadeView(view, false);
        assertNotNull(view.getTag(R.id.ksa_mask));
        run(400);
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertEquals(0f, view.getAlpha(), 0f);
        assertNull(view.getTag(R.id.ksa_mask));
        ViewAnimations.fadeView(view, true);
        run(400);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(1f, view.getAlpha(), 0f);
    }

    @Test
    public void addedItemsGrowFromNothingAndTheAnimatorSettles() {
        View item = new View(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item) { };
        ScaleFadeItemAnimator animator = new ScaleFadeItemAnimator();
        assertTrue(animator.animateAdd(holder));
        assertEquals(0f, item.getAlpha(), 0f);
        assertEquals(0f, item.getScaleX(), 0f);
        animator.runPendingAnimations();
        assertTrue(animator.isRunning());
        run(400);
        assertEquals(1f, item.getAlpha(), 0f);
        assertEquals(1f, item.getScaleY(), 0f);
        assertFalse(animator.isRunning());
    }
}
