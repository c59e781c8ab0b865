package cysavex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.kwai.performance.stability.oom.leakfix.base.LowMemoryLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VivoLeakFixerTest {

    @Test
    public void matchesVivoOnlyOnApi28AndSkipsAMissingPool() {
        VivoLeakFixer fixer = new VivoLeakFixer();
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Vivo");
        assertTrue(fixer.isManufacturerMatched());
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "oppo");
        assertFalse(fixer.isManufacturerMatched());
        assertFalse(fixer.isSdkSupported());
        fixer.fix(RuntimeEnvironment.getApplication(), LowMemoryLevel.CRITICAL);
    }
}
