package app.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DisplayUtilsTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-port")
    public void portraitGivesTheNarrowWidthAndTheTallHeight() {
        Point size = DisplayUtils.getAvailableSize(RuntimeEnvironment.getApplication());
        assertTrue(size.x < size.y);
        assertEquals(DisplayUtils.minSize.x, size.x);
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void landscapeGivesTheWideWidthAndTheShortHeight() {
        Point size = DisplayUtils.getAvailableSize(RuntimeEnvironment.getApplication());
        assertTrue(size.x > size.y);
        assertEquals(DisplayUtils.maxSize.x, size.x);
    }
}
