package app.eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwai.platform.keventbus.KEventBus;

import io.reactivex.Observable;

import java.util.List;

import org.junit.Test;

public class KeyTypeEventFilterTest {

    @Test
    public void matchesKeyAndExactClassOnly() {
        KeyTypeEventFilter<String> filter = new KeyTypeEventFilter<>("k", String.class);
        assertTrue(filter.test(new KEventBus.EventData<>("k", "v")));
        assertFalse(filter.test(new KEventBus.EventData<>("other", "v")));
        assertFalse(filter.test(new KEventBus.EventData<>("k", 1)));
    }

    @Test
    public void stickyObservableSendsOnlyAStoredEventOfItsClass() {
        KEventBus.stickyEvents.put(String.class, "kept");
        try {
            List<Object> got = Observable.wrap(new StickyEventObservable<>(String.class)).toList().blockingGet();
            assertEquals(List.of("kept"), got);
            assertEquals(0, Observable.wrap(new StickyEventObservable<>(Integer.class)).toList().blockingGet().size());
        } finally {
            KEventBus.stickyEvents.clear();
        }
    }
}
