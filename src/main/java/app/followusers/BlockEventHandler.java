package app.followusers;

import ae3.z_2;
import com.kwai.robust.PatchProxy;
import de3.g_2;
import event.BlockUserEvent;
import scheduler.AppSchedulers;

/**
 * Only events that set blocked are handled; unblocking never restores a row.
 */
public final class BlockEventHandler<T> implements g_2 {

    public static final BlockEventHandler instance = new BlockEventHandler<>();


    @Override
    public void accept(Object o) {
        BlockUserEvent event = (BlockUserEvent) o;
        if (PatchProxy.applyVoidOneRefs(event, this, BlockEventHandler.class, "1")) {
            return;
        }
        if (event.blocked) {
            z_2 scheduler = AppSchedulers.ASYNC;
            scheduler.d(new BlockEventTask(event));
        }
    }
}
