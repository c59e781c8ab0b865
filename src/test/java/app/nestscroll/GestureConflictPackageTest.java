package app.nestscroll;

import static org.junit.Assert.assertTrue;

import com.kwai.kds.nestscrollview.GestureConflictHandleViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.KrnPackages;

/** A page's React instance gets the nested-scroll view from the app's gesture package. */
@RunWith(RobolectricTestRunner.class)
public class GestureConflictPackageTest {
    @Test
    public void pagesGetTheGestureConflictView() {
        assertTrue(KrnPackages.viewManager("GestureConflictHandleView") instanceof GestureConflictHandleViewManager);
    }
}
