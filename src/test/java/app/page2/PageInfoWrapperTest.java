package app.page2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.metrics2.Listener;

@RunWith(RobolectricTestRunner.class)
public class PageInfoWrapperTest {

    @Test
    public void pageNameComesFromThePageNumberAndPageZeroHasNone() {
        Listener numbered = new Listener() {
            @Override
            public int getPage() {
                return 4242;
            }
        };
        marker.MapMarker.PAGE_NAMES.put(4242, "TEST_PAGE");
        try {
            assertEquals("TEST_PAGE", new PageInfoWrapper(numbered).getPageName());
            assertEquals("", new PageInfoWrapper(new Listener.Base() { }).getPageName());
        } finally {
            marker.MapMarker.PAGE_NAMES.remove(4242);
        }
    }
}
