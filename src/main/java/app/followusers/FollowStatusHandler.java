package app.followusers;

import ae3.z_2;
import com.kwai.robust.PatchProxy;
import de3.g_2;
import event.FollowUpdateEvent;
import scheduler.AppSchedulers;

/**
 * Drops ignored follow events and moves the rest off the caller's thread.
 */
public final class FollowStatusHandler<T> implements g_2 {

    public static final FollowStatusHandler instance = new FollowStatusHandler<>();


    @Override
    public void accept(Object o) {
        FollowUpdateEvent event = (FollowUpdateEvent) o;
        if (PatchProxy.applyVoidOneRefs(event, this, FollowStatusHandler.class, "1")) {
            return;
        }
        if (!event.ignored) {
            z_2 scheduler = AppSchedulers.ASYNC;
            scheduler.d(new FollowStatusTask(event));
        }
    }
}
