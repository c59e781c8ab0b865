package app.feed.footer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorFooterViewTest {

    @Test
    public void footerStartsHiddenAndRetriesOnTap() {
        List<View> clicks = new ArrayList<>();
        ErrorFooterView footer = new ErrorFooterView(RuntimeEnvironment.getApplication(), clicks::add);

        FrameLayout frame = (FrameLayout) footer.onCreateView();

        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(footer.getTextView(), frame.getChildAt(0));
        assertEquals(Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) footer.getTextView().getLayoutParams()).gravity);
        assertNotNull(footer.getTextView().getCompoundDrawables()[2]);
        frame.performClick();
        assertEquals(1, clicks.size());
    }
}
