/*
 * Shared static state and scheduling for tag sync: the pending requests keyed by tag, the last
 * connection state, and a single-threaded scheduler that runs TagSyncTask. flushAllowed acts as a
 * gate. scheduleSync schedules only while it is true and the state is 2, then clears it.
 * cancelScheduledSync sets it back and cancels the pending run. TagSyncTask calls cancel, then
 * schedule, at its end to re-arm itself.
 */
package app.tagsync;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import threads.NamedThreadFactory;

/**
 * 标签管理器
 */
public class TagManager {

    public static final Runnable syncTask = TagSyncTask.INSTANCE;

    public static final Map<String, TagRequest> pendingRequests = new ConcurrentHashMap<>();
    /**
     * True means no sync run is armed; TagSyncTask stops early when it sees true.
     */
    public static boolean flushAllowed = true;

    /**
     * -1 until the first state change; StateChangeTask writes it.
     */
    public static int connectState = -1;
    public static ScheduledFuture<?> scheduledFuture;
    public static volatile ScheduledExecutorService executor;

    public static ScheduledExecutorService getExecutor() {
        Object result = PatchProxy.apply(null, null, TagManager.class, "1");
        if (result != PatchProxyResult.class) {
            return (ScheduledExecutorService) result;
        }
        // Double-checked locking on the volatile field creates the executor once, on first use.
        if (executor == null) {
            synchronized (TagManager.class) {
                if (executor == null) {
                    executor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("TagManager"));
                }
            }
        }
        return executor;
    }

    public static void scheduleSync() {
        if (PatchProxy.applyVoid(null, null, TagManager.class, "3")) {
            return;
        }
        if (flushAllowed && connectState == 2) {
            flushAllowed = false;
            if (scheduledFuture != null) {
                scheduledFuture.cancel(false);
            }
            // Runs TagSyncTask once after 5 seconds; it repeats only because the task calls
            // scheduleSync again.
            scheduledFuture = getExecutor().schedule(syncTask, 5000L, TimeUnit.MILLISECONDS);
        }
    }

    public static void cancelScheduledSync() {
        if (PatchProxy.applyVoid(null, null, TagManager.class, "4")) {
            return;
        }
        // cancel(false) lets a run already in progress finish; that run then sees flushAllowed as
        // true and leaves its loop.
        flushAllowed = true;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
    }

}
