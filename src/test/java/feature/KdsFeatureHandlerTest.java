package feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalnedex.core.feature.KDSFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import event.EventWrapper;

/** The script side reads and writes the line-height switch of a feature object through its bridge. */
@RunWith(RobolectricTestRunner.class)
public class KdsFeatureHandlerTest {

    @Test
    public void lineHeightFactorIsTheOnlyField() {
        KdsFeatureHandler handler = new KdsFeatureHandler();
        Object feature = handler.convert(new EventWrapper());
        assertTrue(handler.hasField("lineHeightFactor"));
        assertTrue(handler.setField(feature, "lineHeightFactor", Boolean.TRUE));
        assertEquals(Boolean.TRUE, handler.getField(feature, "lineHeightFactor"));
        assertTrue(((KDSFeature) feature).lineHeightFactor);

        assertFalse(handler.hasField("fontScale"));
        assertFalse(handler.setField(feature, "fontScale", Boolean.TRUE));
        assertNull(handler.getField(feature, "fontScale"));
    }
}
