/*
 * Keeps up to capacity reusable reference-counted objects and creates new ones with the factory
 * when none is stored. Both acquire and release lock on the pool list. release gives up the
 * caller's reference and then does one of three things. It stores the object, evicts the oldest
 * stored one to make room, or, once closed is set, also drops the reference the pool would have
 * kept.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectPool<T extends RefCounted> {
    public final int capacity;
    public final Function0<T> factory;
    public final LinkedList<T> pool;
    public boolean closed;

    public final T acquire() {
        Object proxyResult = PatchProxy.apply(null, this, ObjectPool.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (T) proxyResult;
        }
        // Counting: a new object is retained twice and leaves with count 2, one reference for the
        // pool and one for the caller. A stored object already carries the pool's reference and
        // gains only the caller's.
        T o;
        synchronized (this.pool) {
            if (this.pool.isEmpty()) {
                o = this.factory.invoke();
                // a newly created object gets one more reference than a pooled one
                o.retain();
            } else {
                o = this.pool.poll();
                Intrinsics.checkNotNull(o);
            }
            o.retain();
        }
        return o;
    }

    public final void release(T o) {
        if (PatchProxy.applyVoidOneRefs(o, this, ObjectPool.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(o, "o");
        // The caller's reference is dropped outside the lock. The pool's reference keeps the count
        // above zero, so this step does not recycle.
        o.release();
        LinkedList<T> pool = this.pool;
        synchronized (pool) {
            if (this.closed) {
                // After closing, the pool's reference is dropped too, so an object nobody else
                // holds reaches zero and is recycled.
                o.release();
            } else if (this.pool.size() >= this.capacity) {
                // When full, the oldest entry loses the pool's reference and the returned object
                // is appended, keeping the size at capacity.
                this.pool.removeFirst().release();
                this.pool.add(o);
            } else {
                this.pool.add(o);
            }

        }
    }

    public ObjectPool(int capacity, Function0<? extends T> factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.capacity = capacity;
        this.factory = (Function0<T>) (Function0) factory;
        this.pool = new LinkedList<>();
    }
}
