package com.kwai.component.feedstaggercard.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Avatars overlap one step apart; the width counts only the visible ones, later avatars sit further right. */
@RunWith(RobolectricTestRunner.class)
public class OverlayAvatarViewTest {

    @Test
    public void measuresVisibleAvatarsAndOverlapsThem() {
        OverlayAvatarView view = new OverlayAvatarView(RuntimeEnvironment.getApplication());
        view.setSpace(10);
        for (int i = 0; i < 3; i++) {
            view.addView(new View(RuntimeEnvironment.getApplication()), new ViewGroup.LayoutParams(1, 1));
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        view.measure(unspecified, unspecified);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        int size = view.avatarRadius * 2;
        assertEquals(size + 10, view.getMeasuredWidth());
        assertEquals(size, view.getMeasuredHeight());
        assertEquals(0, view.getChildAt(0).getLeft());
        assertEquals(20, view.getChildAt(2).getLeft());
        assertEquals(20 + size, view.getChildAt(2).getRight());
    }
}
