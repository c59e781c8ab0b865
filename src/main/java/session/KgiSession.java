package session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The kgi engine's session: the ids of the channels it has open. Channel events carry these ids.
 */
public final class KgiSession {
    public static final KgiSession INSTANCE = new KgiSession();

    private final List<Integer> channelIds = new CopyOnWriteArrayList<>();

    private KgiSession() {
    }

    /** The session's channel ids, as a snapshot. */
    public List<Integer> getId() {
        return Collections.unmodifiableList(new ArrayList<>(channelIds));
    }

    public void addChannel(int channelId) {
        if (!channelIds.contains(channelId)) {
            channelIds.add(channelId);
        }
    }

    public void removeChannel(int channelId) {
        channelIds.remove((Integer) channelId);
    }
}
