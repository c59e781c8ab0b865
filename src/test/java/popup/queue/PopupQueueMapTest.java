package popup.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Comparator;
import java.util.Queue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupQueueMapTest {

    @Test
    public void queuesPerKeyInPriorityOrderAndOnlyOnce() {
        PopupQueueMap<String, Integer> map =
                new PopupQueueMap<>(new PriorityQueueFactory<Integer>(Comparator.reverseOrder()));
        assertNull(map.getQueue("home"));
        assertTrue(map.add("home", 1));
        assertTrue(map.add("home", 5));
        assertFalse(map.add("home", 5));
        assertTrue(map.add("detail", 3));

        Queue<Integer> home = map.getQueue("home");
        assertEquals(2, home.size());
        assertEquals(5, (int) home.peek());
        assertTrue(map.remove("home", 5));
        assertFalse(map.remove("home", 5));
        assertFalse(map.remove("profile", 1));
        assertEquals(1, (int) home.peek());
        assertEquals(1, map.getQueue("detail").size());
    }
}
