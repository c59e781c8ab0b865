/*
 * Base class for objects that count their holders atomically and call recycle when the count drops
 * to zero.
 */
package app.timing;

import com.kwai.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RefCounted {

    /**
     * Starts at 0, so the first retain brings the count to 1.
     */
    public AtomicInteger refCount = new AtomicInteger(0);

    public final void retain() {
        if (PatchProxy.applyVoid(null, this, RefCounted.class, "1")) {
            return;
        }
        this.refCount.incrementAndGet();
    }

    public final void release() {
        if (PatchProxy.applyVoid(null, this, RefCounted.class, "2")) {
            return;
        }
        // Only the release that lands exactly on zero recycles. Releasing again after that makes
        // the count negative without a second recycle.
        if (this.refCount.decrementAndGet() == 0) {
            this.recycle();
        }

    }

    public abstract void recycle();
}
