package com.kwai.llmerchant.tabview.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabItemIconTest {

    @Test
    public void selectionShowsExactlyOneOfTheStackedImages() {
        TabItemIcon icon = new TabItemIcon(RuntimeEnvironment.getApplication());
        icon.setImgSelected(true);
        assertEquals(1f, icon.getSelectedIcon().getAlpha(), 0f);
        assertEquals(0f, icon.getUnSelectedIcon().getAlpha(), 0f);

        icon.setImgSelected(false);
        assertEquals(0f, icon.getSelectedIcon().getAlpha(), 0f);
        assertEquals(1f, icon.getUnSelectedIcon().getAlpha(), 0f);
    }
}
