package com.kwai.asuka.ioc;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.kwai.framework.network.sntp.SntpTimeProvider;

import id3.Singleton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class IOCMapperImplTest {

    @Test
    public void singletonLookupByClassGivesTheServiceOfTheTableId() {
        // The table keys the server clock as singleton 991918916, the id its other callers use.
        SntpTimeProvider clock = Singleton.get(SntpTimeProvider.class);
        assertSame(ServiceLocator.get(991918916), clock);
        // Each table answers only for its own entries.
        assertNull(new IOCMapperImpl().mapPlugin(SntpTimeProvider.class));
    }
}
