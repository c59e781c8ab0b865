package app.react.blur;

import static org.junit.Assert.assertTrue;

import com.cmcewen.blurview.BlurViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.KrnPackages;

/** A page's React instance gets the blur view from the app's blur package. */
@RunWith(RobolectricTestRunner.class)
public class BlurReactPackageTest {
    @Test
    public void pagesGetTheBlurView() {
        assertTrue(KrnPackages.viewManager("BlurView") instanceof BlurViewManager);
    }
}
