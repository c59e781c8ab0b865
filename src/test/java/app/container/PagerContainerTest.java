package app.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pager of a container fragment sits in a coordinator layout when it keeps intercepting, else in a frame. */
@RunWith(RobolectricTestRunner.class)
public class PagerContainerTest {

    @Test
    public void pagerIsHostedByTheRightLayout() {
        Context context = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(context);
        PagerContainer intercepting = new PagerContainer(null, context, pager, true);
        assertTrue(intercepting.container instanceof InterceptCoordinatorLayout);
        assertSame(intercepting.container, pager.getParent());
        assertTrue(pager.getId() > 0);
        PagerContainer plain = new PagerContainer(null, context, new ViewPager(context), false);
        assertTrue(plain.container instanceof FrameLayout);

        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, -1);
        plain.setGravity(params, Gravity.BOTTOM);
        assertEquals(Gravity.BOTTOM, params.gravity);
    }
}
