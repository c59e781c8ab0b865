package app.bridge6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.kuaishou.ark.rtx.widget.RTXEventCenter;
import com.tkruntime.v8.V8Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import event.EventWrapper;

@RunWith(RobolectricTestRunner.class)
public class EventCenterBridgeTest {

    static class Recorder extends V8Function {
        final List<Object> values = new ArrayList<>();

        @Override
        public Object call(Object receiver, Object... args) {
            values.add(args[0]);
            return null;
        }
    }

    @Test
    public void listenersAddedThroughTheBridgeReceiveEventsUntilRemoved() throws Exception {
        EventCenterBridge bridge = new EventCenterBridge();
        RTXEventCenter center = (RTXEventCenter) bridge.convert(new EventWrapper());
        Recorder recorder = new Recorder();

        bridge.callMethod(center, "registerCallback", new Object[]{"cb", recorder});
        bridge.callMethod(center, "addListener", new Object[]{"login", "l1", "cb"});
        bridge.callMethod(center, "addListener", new Object[]{"login", "l2", "missing"});
        assertEquals(1, center.dispatch("login", "first"));

        bridge.callMethod(center, "removeListener", new Object[]{"login", "l1"});
        assertEquals(0, center.dispatch("login", "second"));

        bridge.callMethod(center, "addListener", new Object[]{"login", "l3", "cb"});
        bridge.callMethod(center, "removeAllListeners", new Object[]{"login"});
        assertEquals(0, center.dispatch("login", "third"));
        assertEquals(1, recorder.values.size());
        assertEquals("first", recorder.values.get(0));
    }

    @Test
    public void unknownMethodsAnswerNullAndCountZero() throws Exception {
        EventCenterBridge bridge = new EventCenterBridge();
        Object center = bridge.convert(new EventWrapper());
        assertNull(bridge.callMethod(center, "emit", new Object[0]));
        assertEquals(0, bridge.getCount("emit"));
        assertEquals(1, bridge.getCount("addListener"));
    }
}
