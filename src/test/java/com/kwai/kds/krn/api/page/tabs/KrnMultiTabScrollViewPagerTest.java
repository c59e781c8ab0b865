package com.kwai.kds.krn.api.page.tabs;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KrnMultiTabScrollViewPagerTest {

    @Test
    public void bottomRightCornerGrowsClipPastRightAndBottomAndSurvivesResize() {
        KrnMultiTabScrollViewPager pager = new KrnMultiTabScrollViewPager(RuntimeEnvironment.getApplication());
        pager.layout(0, 0, 100, 200);
        KrnMultiTabScrollViewPager.RoundClipHelper helper = (KrnMultiTabScrollViewPager.RoundClipHelper) pager.clipHelper;
        helper.setRadius(10f);
        helper.setCorner(KrnMultiTabScrollViewPager.Direction.BOTTOM_RIGHT);
        assertEquals(new Rect(0, 0, 110, 210), helper.clipRect);

        pager.layout(0, 0, 50, 60);
        assertEquals(new Rect(0, 0, 60, 70), helper.clipRect);
    }
}
