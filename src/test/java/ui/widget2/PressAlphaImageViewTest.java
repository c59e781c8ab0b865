package ui.widget2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PressAlphaImageViewTest {

    @Test
    public void dimsWhilePressedOnlyWhenClickableAndAlwaysWhenDisabled() {
        PressAlphaImageView view = new PressAlphaImageView(RuntimeEnvironment.getApplication());
        view.setPressed(true);
        assertEquals(1.0f, view.getAlpha(), 0f);
        view.setClickable(true);
        view.setPressed(true);
        assertEquals(0.4f, view.getAlpha(), 0f);
        view.setPressed(false);
        assertEquals(1.0f, view.getAlpha(), 0f);
        view.setEnabled(false);
        view.setPressed(false);
        assertEquals(0.4f, view.getAlpha(), 0f);
    }
}
