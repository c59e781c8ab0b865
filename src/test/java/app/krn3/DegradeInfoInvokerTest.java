package app.krn3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.kwai.framework.network.degrade.DegradeInitModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DegradeInfoInvokerTest {

    @After
    public void reset() {
        DegradeInitModule.degraded = false;
    }

    @Test
    public void bundleIsDegradedOnlyWhileTheServerAsks() {
        DegradeInitModule.degraded = false;
        Bundle normal = (Bundle) DegradeInfoInvoker.instance.invoke("merchant");
        assertFalse(normal.getBoolean("needDegrade"));
        assertEquals(0, normal.getInt("degradeReason"));

        DegradeInitModule.degraded = true;
        Bundle degraded = (Bundle) DegradeInfoInvoker.instance.invoke("merchant");
        assertTrue(degraded.getBoolean("needDegrade"));
        assertEquals(1, degraded.getInt("degradeReason"));
    }
}
