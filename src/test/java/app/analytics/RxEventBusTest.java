package app.analytics;

import static org.junit.Assert.assertEquals;

import app.event.Event;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxEventBusTest {

    static class PageEvent extends Event {
        final String page;

        PageEvent(String page) {
            this.page = page;
        }
    }

    @Test
    public void stickyEventReachesLateSubscriberUntilRemoved() {
        RxEventBus bus = new RxEventBus();
        bus.postSticky(new PageEvent("first"));
        bus.postSticky(new PageEvent("second"));

        TestObserver<PageEvent> late = bus.observeSticky(PageEvent.class).test();
        bus.post(new PageEvent("live"));
        assertEquals(2, late.valueCount());
        assertEquals("second", late.values().get(0).page);
        assertEquals("live", late.values().get(1).page);

        bus.removeSticky(PageEvent.class);
        TestObserver<PageEvent> afterRemove = bus.observeSticky(PageEvent.class).test();
        afterRemove.assertNoValues();
        TestObserver<PageEvent> plain = bus.observe(PageEvent.class).test();
        plain.assertNoValues();
    }
}
