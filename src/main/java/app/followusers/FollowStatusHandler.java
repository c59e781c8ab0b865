/*
 * Consumes FollowUpdateEvent values and, unless an event is marked ignored, queues a
 * FollowStatusTask on the ASYNC scheduler. That task inserts or deletes the user's search record
 * off the calling thread.
 */
package app.followusers;

import io.reactivex.Scheduler;
import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;
import event.FollowUpdateEvent;
import schedulers.AppSchedulers;

public final class FollowStatusHandler<T> implements Consumer {

    public static final FollowStatusHandler instance = new FollowStatusHandler<>();


    @Override
    public void accept(Object o) {
        FollowUpdateEvent event = (FollowUpdateEvent) o;
        if (PatchProxy.applyVoidOneRefs(event, this, FollowStatusHandler.class, "1")) {
            return;
        }
        if (!event.ignored) {
            Scheduler scheduler = AppSchedulers.ASYNC;
            scheduler.scheduleDirect(new FollowStatusTask(event));
        }
    }
}
