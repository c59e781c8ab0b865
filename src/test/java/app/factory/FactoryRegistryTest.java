package app.factory;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;

/** FactoryRegistry makes the implementations of the app's IoC keys. */
@RunWith(RobolectricTestRunner.class)
public class FactoryRegistryTest {

    @Test
    public void createsTheImplementationOfAKeyOnce() {
        Object router = FactoryRegistry.create(1313330233);
        assertTrue(router instanceof app.deeplink.UriRouter);
        assertSame(router, FactoryRegistry.create(1313330233));
        assertSame(ServiceLocator.get(1313330233), router);
    }

    @Test
    public void aKeyWithoutImplementationGivesNull() {
        assertNull(FactoryRegistry.create(12345));
    }
}
