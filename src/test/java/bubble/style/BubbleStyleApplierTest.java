package bubble.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.bubble.BubbleLayout;
import com.kwai.library.widget.popup.bubble.BubbleStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BubbleStyleApplierTest {

    @Test
    public void styleSetsTextColourSizeAndRoundedBackgroundOfTheBubbleText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BubbleLayout.Builder builder = new BubbleLayout.Builder(activity);
        builder.leftDx = 300;
        builder.topDy = 300;
        BubbleLayout bubble = builder.show();
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = bubble.getPopupView().findViewById(R.id.text);

        BubbleStyle style = new BubbleStyle();
        style.textColor = 0xFF112233;
        style.textSize = 33f;
        style.backgroundColor = 0xFF445566;
        style.radius = 8;
        new BubbleStyleApplier(style).apply(bubble);

        assertEquals(0xFF112233, text.getCurrentTextColor());
        assertEquals(33f, text.getTextSize(), 0.01f);
        assertTrue(text.getBackground() instanceof GradientDrawable);
        assertEquals(8f, ((GradientDrawable) text.getBackground()).getCornerRadius(), 0.01f);
    }
}
