package com.kwai.component.homepage_interface.homeitemfragment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The mask popup shows its mask view and passes each touch through to the activity underneath. */
@RunWith(RobolectricTestRunner.class)
public class MaskFragmentTest {
    @Test
    public void touchOnTheMaskReachesTheActivityAndTheExtraListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<String> seen = new ArrayList<>();
        FrameLayout root = new FrameLayout(activity) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                seen.add("activity");
                return true;
            }
        };
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();

        MaskFragment mask = new MaskFragment();
        mask.maskView = new View(activity);
        mask.touchListener = (v, e) -> seen.add("listener") && false;
        mask.show(activity.getSupportFragmentManager(), "mask");
        ShadowLooper.idleMainLooper();
        assertSame(mask.maskView, mask.contentView);

        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0);
        mask.containerLayout.dispatchTouchEvent(down);
        assertEquals(2, seen.size());
        assertEquals("activity", seen.get(0));
        assertEquals("listener", seen.get(1));
    }
}
