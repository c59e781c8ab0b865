package event.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velbeno.gifshow.util.rx.RxBus;

import events.EventData;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.ServiceLocator;

/** The app's event buses: the private EventBus of the IOC registry, the installed default bus and the RxBus poster. */
@RunWith(RobolectricTestRunner.class)
public class EventBusRegistryTest {

    public static class Ping implements EventData<String> {
    }

    public static class Listener {
        final List<Object> received = new ArrayList<>();

        @Subscribe
        public void onEvent(Ping ping) {
            received.add(ping);
        }
    }

    @Test
    public void registryDeliversToRegisteredListenersOnly() {
        EventRegistry registry = ServiceLocator.get(1831489501);
        Listener listener = new Listener();
        registry.register(listener);
        registry.register(listener);
        registry.post(new Ping());
        assertEquals(1, listener.received.size());

        registry.unregister(listener);
        registry.unregister(listener);
        registry.post(new Ping());
        assertEquals(1, listener.received.size());
    }

    @Test
    public void theAppStartInstallsTheDefaultBusWithTheAppsSubscriberIndexes() {
        // the web and payment indexes (a later start in the process keeps the bus the first one installed)
        assertEquals("EventBus[indexCount=2, eventInheritance=true]", EventBus.getDefault().toString());
    }

    @Test
    public void posterSendsThroughRxBus() {
        TestObserver<Ping> observer = RxBus.INSTANCE.toObservable(Ping.class).test();
        Ping ping = new Ping();
        EventPoster.getInstance().post(ping);
        observer.awaitCount(1);
        observer.assertValue(ping);
        assertTrue(observer.values().get(0) == ping);
    }
}
