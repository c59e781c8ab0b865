package com.kwai.component.menudot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class MenuDotHelperTest {
    @Test
    public void dotSetByTagShowsUntilReportedAndReset() {
        MenuDotManager manager = (MenuDotManager) ServiceLocator.get(885526196);
        manager.setPageId("page-" + System.nanoTime());
        manager.setDotTag("message", 7);
        manager.setDotCountByTag("message", 3);
        manager.setDotLevel(7, 2);
        manager.markShown(7);

        assertTrue(MenuDotHelper.hasMenuDot(7));
        assertEquals("3", manager.getDotText(7));

        MenuDotHelper.reportAndResetDot(7, null);

        assertFalse(MenuDotHelper.hasMenuDot(7));
        manager.setDotCounts(7, new int[]{2, 2});
        assertEquals("1", manager.getDotText(7));
    }
}
