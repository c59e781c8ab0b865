package app.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.payload3.IdTimestamp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/** Watched conversations are tracked by id, and each change is posted on the event bus. */
public class ConversationStateTrackerTest {
    public final List<Long> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(IdTimestamp event) {
        posted.add(event.timestamp);
    }

    @Test
    public void trackingChangesArePosted() {
        EventBus.getDefault().register(this);
        try {
            ConversationStateTracker tracker = ConversationStateTracker.getInstance();
            tracker.track(7L);
            assertTrue(tracker.isTracked(7L));
            tracker.untrack(7L);
            tracker.untrack(7L);
            assertFalse(tracker.isTracked(7L));
            assertEquals(List.of(7L, 7L), posted);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
