/*
 * Completion action for a share stream. It removes the stored Disposable from the enclosing
 * instance reached through the host's this$0, as ShareErrorConsumer does on error.
 */
package share;

import com.kwai.robust.PatchProxy;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public final class ShareTask implements Action {
    public final ShareManager.ShareHost owner;
    public final Disposable task;

    public ShareTask(ShareManager.ShareHost shareHost, Disposable disposable) {
        this.owner = shareHost;
        this.task = disposable;
    }

    @Override
    public final void run() {
        if (!PatchProxy.applyVoid((Object[]) null, this, ShareTask.class, "1")) {
            // The Disposable removed is the one captured at construction.
            this.owner.this$0.removeDisposable(this.task);
        }
    }
}
