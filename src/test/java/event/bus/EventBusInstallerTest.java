package event.bus;

import static org.junit.Assert.assertEquals;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start installs the default event bus with the collected subscriber indexes. */
@RunWith(RobolectricTestRunner.class)
public class EventBusInstallerTest {

    @Test
    public void theDefaultBusCarriesTheSubscriberIndexes() {
        assertEquals("EventBus[indexCount=2, eventInheritance=true]", EventBus.getDefault().toString());
    }
}
