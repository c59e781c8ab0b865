package zalnedex.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalnedex.core.event.guesture.TKDownEvent;
import com.zalnedex.core.event.guesture.TKLongPressEvent;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import event.EventWrapper;

@RunWith(RobolectricTestRunner.class)
public class TKDownEventAdapterTest {

    @Test
    public void scriptWritesTheDownEventAndReadsItBackAsAMap() {
        TKDownEventAdapter adapter = new TKDownEventAdapter();
        TKDownEvent event = (TKDownEvent) adapter.convert(new EventWrapper());
        HashMap<String, Object> position = new HashMap<>();
        position.put("x", 12);
        assertTrue(adapter.setField(event, "position", position));
        assertTrue(adapter.setField(event, "eventState", 2.0));
        assertTrue(adapter.setField(event, "type", "down"));
        Map<String, Object> map = adapter.serialize(event);
        assertEquals(position, map.get("position"));
        assertEquals(2, map.get("eventState"));
        assertEquals("down", map.get("type"));
        assertFalse(adapter.setField(event, "speed", 1));
        assertNull(adapter.getField(event, "speed"));
    }

    @Test
    public void longPressCarriesDataButNoPosition() {
        TKLongPressEventAdapter adapter = new TKLongPressEventAdapter();
        TKLongPressEvent event = (TKLongPressEvent) adapter.convert(new EventWrapper());
        HashMap<String, Object> data = new HashMap<>();
        data.put("duration", 600);
        assertTrue(adapter.setField(event, "data", data));
        assertFalse(adapter.hasField("position"));
        assertEquals(data, adapter.getField(event, "data"));
        assertFalse(adapter.serialize(event).containsKey("position"));
    }

    @Test
    public void floatPropsKeepEveryDataEntryAsAFloat() {
        FloatEventProps props = new FloatEventProps();
        HashMap<String, Object> data = new HashMap<>();
        data.put("scale", 2);
        props.configWithData(data);
        assertEquals(2f, props.floatValues.get("scale"), 0f);
        assertEquals(data, props.mData);
    }
}
