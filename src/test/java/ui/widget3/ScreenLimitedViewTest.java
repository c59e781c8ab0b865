package ui.widget3;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenLimitedViewTest {

    @Test
    public void nestedViewIsCappedAtTheScreenOnItsAxisOnly() {
        ScreenLimitedView view = new ScreenLimitedView(RuntimeEnvironment.getApplication());
        int screenWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        int wide = View.MeasureSpec.makeMeasureSpec(screenWidth * 3, View.MeasureSpec.EXACTLY);
        int tall = View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY);

        view.measure(wide, tall);
        assertEquals(screenWidth * 3, view.getMeasuredWidth());

        view.setIsNested(true);
        view.setIsHorizontal(true);
        view.measure(wide, tall);
        assertEquals(screenWidth, view.getMeasuredWidth());
        assertEquals(5000, view.getMeasuredHeight());
    }
}
