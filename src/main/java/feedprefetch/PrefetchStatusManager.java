package feedprefetch;

import com.kwai.component.homepage_interface.pagelist.prefetch.PrefetchStatus;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.utility.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records what happened to the feed page prefetch of each position (when the switch is on): the stages
 * seen so far, and in statusMap the positions whose prefetch has started and not reached a final stage.
 */
public final class PrefetchStatusManager {
    public static final PrefetchStatusManager INSTANCE = new PrefetchStatusManager();
    public static final Map<Integer, Boolean> statusMap = new ConcurrentHashMap<>();

    private static final String TAG = "FeedPrefetchStatus";
    private final Map<Integer, List<PrefetchStatus>> records = new ConcurrentHashMap<>();

    private PrefetchStatusManager() {
    }

    public boolean isEnabled() {
        return SwitchConfig.getInstance().getBooleanValue("enableFeedPrefetchStatusRecord", true);
    }

    public void recordStatus(int position, PrefetchStatus status, String detail) {
        List<PrefetchStatus> list = records.computeIfAbsent(position, key -> new ArrayList<>());
        synchronized (list) {
            list.add(status);
        }
        Log.i(TAG, "position " + position + ": " + status + (detail == null ? "" : " " + detail));
    }

    /** Records a stage that ends the position's prefetch: it no longer counts as running. */
    public static void recordFinalStatus(int position, PrefetchStatus status) {
        if (INSTANCE.isEnabled()) {
            INSTANCE.recordStatus(position, status, null);
        }
        statusMap.remove(position);
    }

    /** The stages recorded for the position, oldest first. */
    public List<PrefetchStatus> getStatuses(int position) {
        List<PrefetchStatus> list = records.get(position);
        if (list == null) {
            return new ArrayList<>();
        }
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }
}
