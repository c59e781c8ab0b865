package trigger;

import java.util.UUID;

/**
 * Keeps the user's action chain: element nodes emitted by taps and the result of the last
 * triggered action, whose id goes with requests as their source id.
 */
public class TriggerNodeManager {
    private static final TriggerNodeManager INSTANCE = new TriggerNodeManager();

    private TriggerNode lastElement;
    private TriggerResult current = new TriggerResult("", null);

    public static TriggerNodeManager getInstance() {
        return INSTANCE;
    }

    /** Records a tapped element; the next triggered action is chained to it. */
    public synchronized void emitNode(TriggerNode node) {
        lastElement = node;
    }

    /** Starts a new action with a fresh id, chained to the last tapped element, and makes it current. */
    public synchronized TriggerResult triggerNode(TriggerNode node) {
        current = new TriggerResult(UUID.randomUUID().toString(), lastElement);
        return current;
    }

    public synchronized TriggerResult currentResult() {
        return current;
    }

    /** The result of a triggered action: its id and the element it came from (null when none). */
    public static class TriggerResult {
        public final String id;
        public final TriggerNode element;

        public TriggerResult(String id, TriggerNode element) {
            this.id = id;
            this.element = element;
        }
    }
}
