package app.krn.debug;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.kuaishou.krn.env.KrnDevEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KrnDebugPreferenceProviderTest {

    @Test
    public void aReleaseBuildGetsTheFixedDefaults() {
        KrnDebugPreference preference = KrnDebugPreferenceProvider.getPreference();
        assertSame(DefaultKrnDebugPreference.INSTANCE, preference);
        preference.setEnv(KrnDevEnv.test);
        assertSame(KrnDevEnv.online, preference.getEnv());
        assertFalse(preference.isDebugOverride());
    }
}
