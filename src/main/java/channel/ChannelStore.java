/*
 * Keeps open channel ids, each mapped to the wall-clock millis of its latest open. The concurrent
 * map lets callers on several threads open, check and list ids without locking.
 */
package channel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The kgi engine's open channels by id, with the time each was opened. */
public final class ChannelStore {
    public static final ChannelStore INSTANCE = new ChannelStore();

    private final Map<Integer, Long> openedAt = new ConcurrentHashMap<>();

    private ChannelStore() {
    }

    public void open(int channelId) {
        // Opening an id again overwrites its time.
        openedAt.put(channelId, System.currentTimeMillis());
    }

    public boolean isOpen(int channelId) {
        return openedAt.containsKey(channelId);
    }

    public List<Integer> getChannelIds() {
        return new ArrayList<>(openedAt.keySet());
    }

    public void clear() {
        openedAt.clear();
    }
}
