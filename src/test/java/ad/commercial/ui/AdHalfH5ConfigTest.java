package ad.commercial.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The half-screen H5 ad setup: default bits, the dropped appender and value equality. */
@RunWith(RobolectricTestRunner.class)
public class AdHalfH5ConfigTest {

    @Test
    public void defaultsFromMaskAndValueEquality() {
        AdHalfH5Config defaults = new AdHalfH5Config();
        assertFalse(defaults.preload);
        assertEquals(-1.0f, defaults.mDimAmount, 0f);
        AdHalfH5Config preload = new AdHalfH5Config(true);
        assertTrue(preload.preload);
        assertEquals(0.0f, preload.heightRatio, 0f);

        AdHalfH5Config given = new AdHalfH5Config(true, 0.6f, new adinfo.DialogInfo.LogParamAppender() { }, 0.5f, 0, null);
        assertNull(given.mLogParamAppender);
        assertEquals(given, new AdHalfH5Config(true, 0.6f, null, 0.5f, 0, null));
        assertEquals(given.hashCode(), new AdHalfH5Config(true, 0.6f, null, 0.5f, 0, null).hashCode());
        assertNotEquals(given, preload);
        assertEquals("AdHalfH5Config(preload=true, heightRatio=0.6, mLogParamAppender=null, mDimAmount=0.5)", given.toString());
    }
}
