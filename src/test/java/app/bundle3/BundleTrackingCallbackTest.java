package app.bundle3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.kwai.kxb.PlatformType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The tracking callback reports each update stage and hands it on to the callback it wraps. */
@RunWith(RobolectricTestRunner.class)
public class BundleTrackingCallbackTest {
    @Test
    public void stagesReachTheWrappedCallbackWhichSharesItsState() {
        List<String> seen = new ArrayList<>();
        BundleCallback delegate = new BundleCallback() {
            @Override
            public void onInterfaceStart(String bundleId) {
                seen.add("start " + bundleId);
            }

            @Override
            public void onInterfaceResult(String bundleId, Throwable throwable) {
                seen.add("result " + bundleId + " " + throwable.getMessage());
            }
        };
        BundleTrackingCallback tracking = new BundleTrackingCallback(PlatformType.values()[0], delegate);

        tracking.onInterfaceStart("shop");
        tracking.onInterfaceResult("shop", new IllegalStateException("timeout"));

        assertEquals(2, seen.size());
        assertEquals("start shop", seen.get(0));
        assertEquals("result shop timeout", seen.get(1));
        assertSame(tracking.getState(), delegate.state);
    }
}
