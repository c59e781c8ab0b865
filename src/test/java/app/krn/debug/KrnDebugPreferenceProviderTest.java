package app.krn.debug;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import app.krn3.ModuleRegistryTest;

import krn.KrnReactInstance;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Without the debug component the pool gets the fixed defaults: no instance reuse. */
@RunWith(RobolectricTestRunner.class)
public class KrnDebugPreferenceProviderTest {

    @After
    public void tearDown() {
        new ModuleRegistryTest().dropInstances();
    }

    @Test
    public void theFixedDefaultsKeepEachPreloadItsOwnInstance() {
        assertSame(DefaultKrnDebugPreference.INSTANCE, KrnDebugPreferenceProvider.getPreference());
        KrnReactInstance first = ModuleRegistryTest.preload("i52same");
        KrnReactInstance second = ModuleRegistryTest.preload("i52same");
        assertNotSame(first, second);
    }
}
