package metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LcpSampleTest {

    private static LcpSample candidate(int index, String tag, int width, int height) {
        LcpSample sample = new LcpSample();
        sample.index = index;
        sample.tag = tag;
        sample.width = width;
        sample.height = height;
        return sample;
    }

    @Test
    public void onlyAStrictlyLargerCandidateReplacesTheElement() {
        LcpSample current = new LcpSample();
        assertFalse(current.hasValue());
        assertTrue(current.updateIfLarger(candidate(3, "Text", 10, 20)));
        assertTrue(current.hasValue());
        assertFalse(current.updateIfLarger(candidate(4, "Image", 20, 10)));
        assertEquals(3, current.index);
        assertTrue(current.updateIfLarger(candidate(5, "Image", 30, 10)));
        assertEquals("Image", current.tag);
        assertTrue(current.updateTime > 0);
    }
}
