/*
 * Consumes BlockUserEvent values and queues a BlockEventTask on the ASYNC scheduler only when the
 * event's blocked flag is set, so the matching search record is removed off the calling thread.
 * Events with the flag cleared are dropped.
 */
package app.followusers;

import io.reactivex.Scheduler;
import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;
import event.BlockUserEvent;
import schedulers.AppSchedulers;

public final class BlockEventHandler<T> implements Consumer {

    public static final BlockEventHandler instance = new BlockEventHandler<>();


    @Override
    public void accept(Object o) {
        BlockUserEvent event = (BlockUserEvent) o;
        if (PatchProxy.applyVoidOneRefs(event, this, BlockEventHandler.class, "1")) {
            return;
        }
        if (event.blocked) {
            Scheduler scheduler = AppSchedulers.ASYNC;
            scheduler.scheduleDirect(new BlockEventTask(event));
        }
    }
}
