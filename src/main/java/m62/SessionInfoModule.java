package m62;

import app.analytics.MetricEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The batch entries a web-view session has gathered and not yet reported, each with the trigger
 * type of the latest one. Entries go out in one batch event once COUNT_ENOUGH of them wait, or when
 * the session's timer or an event flushes them.
 */
public class SessionInfoModule {
    public static final int COUNT_ENOUGH = 20;

    private final List<MetricEntry> batchData = new ArrayList<>();
    private String triggerType;

    public synchronized void insertBatchData(MetricEntry item, String trigger) {
        batchData.add(item);
        triggerType = trigger;
    }

    public synchronized void insertBatchData(List items, String trigger) {
        for (Object item : items) {
            insertBatchData((MetricEntry) item, trigger);
        }
    }

    public synchronized boolean isCountEnough() {
        return batchData.size() >= COUNT_ENOUGH;
    }

    /** The waiting entries, oldest first; the module is empty afterwards. */
    public synchronized List<MetricEntry> drainBatchData() {
        List<MetricEntry> drained = new ArrayList<>(batchData);
        batchData.clear();
        return drained;
    }

    /** Who brought in the latest entry ("NATIVE" or "H5"). */
    public synchronized String getTriggerType() {
        return triggerType;
    }
}
