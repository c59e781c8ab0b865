package app.conversation;

import app.payload3.IdTimestamp;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Lazily created singleton that records, per id, the time tracking started. Each track call, and
 * each untrack call that actually removes an id, posts IdTimestamp(0, id) on the default EventBus,
 * so subscribers can query isTracked.
 */
public class ConversationStateTracker {

  public static ConversationStateTracker instance;

  public final Map<Long, Long> timestamps = new ConcurrentHashMap<>();
  public final List<Long> pendingIds = new CopyOnWriteArrayList<>();

  public static ConversationStateTracker getInstance() {
    if (instance == null) {
      synchronized (ConversationStateTracker.class) {
        if (instance == null) {
          instance = new ConversationStateTracker();
        }
      }
    }
    return instance;
  }

  public void untrack(long id) {
    // Posts only when the id was tracked, so untracking an unknown id changes nothing and sends no
    // event.
    if (timestamps.remove(id) != null) {
      EventBus.getDefault().post(new IdTimestamp(0, id));
    }
  }

  public void track(long id) {
    long time = System.currentTimeMillis();
    // Tracking an id again overwrites its start time and posts another event.
    timestamps.put(id, time);
    EventBus.getDefault().post(new IdTimestamp(0, id));
  }

  public boolean isTracked(long id) {
    return timestamps.containsKey(id);
  }
}
