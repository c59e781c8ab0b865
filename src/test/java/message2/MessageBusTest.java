package message2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Posting delivers later on the main thread to every global subscriber and to the subscribers of
 * the message's name; a persistent message is kept as the sticky one for its name.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBusTest {

    @Test
    public void postDeliversLaterToGlobalAndKeyedSubscribers() {
        MessageBus bus = new MessageBus();
        List<String> got = new ArrayList<>();
        bus.subscribers.add(message -> got.add("all " + message.getName()));
        Set<Subscriber> keyed = new HashSet<>();
        keyed.add(message -> got.add("keyed " + message.getParams()));
        bus.subscribersByKey.put("pay_done", keyed);
        assertTrue(bus.hasSubscribers("pay_done"));
        assertFalse(bus.hasSubscribers("other"));

        bus.post(new DefaultMessage("pay_done", null, true));
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[all pay_done, keyed {}]", got.toString());
        assertEquals("{}", bus.stickyMessages.get("pay_done").getParams());

        bus.post(new DefaultMessage("other", "{\"a\":1}", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[all pay_done, keyed {}, all other]", got.toString());
        assertFalse(bus.stickyMessages.containsKey("other"));
    }
}
