package popup.bubble.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.bubble.BubbleInterface;
import com.kwai.library.widget.popup.bubble.BubbleLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BubblePositionerTest {

    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void placesATopBubbleCentredAboveItsAnchorAndTapsReachTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        View anchor = new View(activity);
        page.addView(anchor, new FrameLayout.LayoutParams(100, 40));
        activity.setContentView(page);

        final int[] taps = new int[1];
        BubbleLayout.Builder builder = new BubbleLayout.Builder(activity);
        builder.anchor = anchor;
        builder.bubbleClick = (bubble, view) -> taps[0]++;
        BubbleLayout bubble = BubbleStyle.applyTopBubble(builder);
        shadowOf(Looper.getMainLooper()).idle();

        layOut(bubble.rootLayout, 1080, 1920);
        layOut(anchor, 100, 40);
        layOut(bubble.popupView, 200, 60);
        int[] anchorAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        int[] rootAt = new int[2];
        bubble.rootLayout.getLocationInWindow(rootAt);
        new BubblePositioner(bubble).run();

        assertTrue(bubble.positioned);
        // Above the anchor, centred on it where the screen allows.
        assertEquals(anchorAt[1] - rootAt[1] - 60, bubble.popupView.getTranslationY(), 0.5f);
        assertEquals(Math.max(anchorAt[0] - rootAt[0] - 50, 0), bubble.popupView.getTranslationX(), 0.5f);
        assertTrue(bubble.popupView.findViewById(R.id.arrow) != null);

        bubble.popupView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, taps[0]);
        assertFalse(bubble.isShowing());
    }

    @Test
    public void withoutAnAnchorALeftBubbleEndsAtThePointAndStaysBelowTheMargin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BubbleLayout.Builder builder = new BubbleLayout.Builder(activity);
        builder.setPosition(BubbleInterface.Position.LEFT);
        builder.leftDx = 500;
        builder.topDy = 0;
        builder.marginBottom = 30;
        BubbleLayout bubble = builder.show();
        shadowOf(Looper.getMainLooper()).idle();

        layOut(bubble.rootLayout, 1080, 1920);
        layOut(bubble.popupView, 200, 60);
        int[] rootAt = new int[2];
        bubble.rootLayout.getLocationInWindow(rootAt);
        new BubblePositioner(bubble).run();

        assertEquals(500 - rootAt[0] - 200, bubble.popupView.getTranslationX(), 0.5f);
        // The point is above the top margin, so the bubble is pushed down to it.
        assertEquals(30, bubble.popupView.getTranslationY(), 0.5f);
        ((ViewGroup) bubble.rootLayout.getParent()).removeView(bubble.rootLayout);
    }
}
