package app.event.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventTracerTest {

    @Test
    public void publishedEventsReachListenersWithOrWithoutPayload() {
        List<TraceEvent> seen = new ArrayList<>();
        EventBus.Listener listener = seen::add;
        EventTracer.instance.getBus().addListener(listener);
        try {
            EventTracer.publishWithPayload("feed_show", "photo-1");
            EventTracer.publishName("tab_click");
        } finally {
            EventTracer.instance.getBus().removeListener(listener);
        }
        assertEquals(2, seen.size());
        assertEquals("feed_show", seen.get(0).name);
        assertEquals("photo-1", seen.get(0).payload);
        assertEquals("tab_click", seen.get(1).name);
        assertNull(seen.get(1).payload);
        assertFalse(EventTracer.instance.getBus().isEnabled());
    }

    @Test
    public void globalPropertiesAreKept() {
        EventTracer.putProperty("page", "home");
        assertEquals("home", EventTracer.properties.get("page"));
    }
}
