/*
 * Error callback for a share stream. When the stream fails, it removes the stored Disposable from
 * the enclosing instance that the host references through this$0.
 */
package share;

import com.kwai.robust.PatchProxy;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShareErrorConsumer<T> implements Consumer<Throwable> {
    public final ShareManager.ShareHost owner;
    public final Disposable task;

    public ShareErrorConsumer(ShareManager.ShareHost shareHost, Disposable disposable) {
        this.owner = shareHost;
        this.task = disposable;
    }

    @Override
    public void accept(Throwable th) {
        if (!PatchProxy.applyVoidOneRefs(th, this, ShareErrorConsumer.class, "1")) {
            // Removal uses the Disposable captured at construction, not anything taken from the
            // error.
            this.owner.this$0.removeDisposable(this.task);
        }
    }
}
