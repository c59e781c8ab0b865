package app.zalnedex.bridge;

import static org.junit.Assert.assertEquals;

import com.tkruntime.v8.V8Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import event.EventWrapper;

@RunWith(RobolectricTestRunner.class)
public class EventBusBridgeModuleTest {

    @Test
    public void anEventSentByOnePageReachesTheSubscriberOfAnotherUntilItUnsubscribes() {
        EventBusBridgeModule module = new EventBusBridgeModule();
        Object subscriberPage = module.convert(new EventWrapper());
        Object senderPage = module.convert(new EventWrapper());
        List<Object> received = new ArrayList<>();
        V8Function callback = new V8Function() {
            @Override
            public Object call(Object receiver, Object... args) {
                received.add(args[0]);
                return null;
            }
        };

        Object id = module.callMethod(subscriberPage, "subscribe", new Object[]{"bus-test-event", callback});
        module.callMethod(senderPage, "sendEvent", new Object[]{"bus-test-event", "{\"n\":1}"});
        module.callMethod(subscriberPage, "unSubscribe", new Object[]{"bus-test-event", id});
        module.callMethod(senderPage, "sendEvent", new Object[]{"bus-test-event", "{\"n\":2}"});

        assertEquals(1, received.size());
        assertEquals("{\"n\":1}", received.get(0));
    }
}
