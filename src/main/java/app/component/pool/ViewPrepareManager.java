/*
 * Keeps a per-class pool of pre-built views for EventData objects. acquireView takes a view from
 * the pool for the data's runtime class and schedules a refill on a background executor,
 * prepareViewAsync creates the pool on first use, and fillPool builds views until four are stored.
 * The pools map is guarded by its own monitor, while each pool's contents are guarded by the
 * EventData class object, so acquire on the caller's thread and release on the executor thread
 * don't interleave. The first call for a class returns null and only starts the fill. A PatchProxy
 * call at the top of a method replaces its whole body whenever it returns a result.
 */
package app.component.pool;

import android.os.Process;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.component.EventData;

import logging.ErrorLogger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import threads.ThreadPoolFactory;

public class ViewPrepareManager {
    /**
     * Created lazily by getExecutor with double-checked locking; volatile makes the fully built
     * instance visible to threads that skip the lock.
     */
    public static volatile Executor executor;
    /**
     * Keyed by the EventData runtime class; a plain HashMap, so each read or write here happens
     * inside synchronized (pools).
     */
    public static Map<Class, ViewPool> pools = new HashMap();

    /**
     * Subclasses call super.run() first so the executor thread runs their work at the given
     * priority.
     */
    public static class PriorityRunnable implements Runnable {
        public final int priority;

        public PriorityRunnable(int i) {
            this.priority = i;
        }

        @Override // java.lang.Runnable
        public void run() {
            if (PatchProxy.applyVoid(null, this, PriorityRunnable.class, "1")) {
                return;
            }
            // With no thread id argument this changes the calling thread, so the executor thread
            // keeps this priority for later tasks too.
            Process.setThreadPriority(this.priority);
        }
    }

    /**
     * Fixed-capacity LIFO stack with no locking of its own; callers lock on the EventData class
     * around acquire and release.
     */
    public static class ViewPool<T> implements Pools.Pool<T> {
        /**
         * Number of filled slots: items[0..size-1] hold pooled objects and the rest are null.
         */
        public int size;
        public final Object[] items;

        public ViewPool(int i) {
            if (i <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.items = new Object[i];
        }

        @Override // androidx.core.util.Pools.Pool
        public boolean release(@NonNull T t) {
            Object applyOneRefs = PatchProxy.applyOneRefs(t, this, ViewPool.class, "1");
            if (applyOneRefs != PatchProxyResult.class) {
                return ((Boolean) applyOneRefs).booleanValue();
            }
            // Linear scan by identity (==) to detect an object released twice.
            int i = 0;
            boolean z = false;
            while (true) {
                if (i >= this.size) {
                    break;
                }
                if (this.items[i] == t) {
                    z = true;
                    break;
                }
                i++;
            }
            // Stores only new objects while there is room, e.g. capacity 4 and size 2 puts the
            // object at index 2 and makes size 3; a full pool returns false and drops the object.
            if (!z) {
                int i2 = this.size;
                Object[] objArr = this.items;
                if (i2 < objArr.length) {
                    objArr[i2] = t;
                    this.size = i2 + 1;
                    return true;
                }
            }
            // A duplicate throws even when the pool is full, because the full-pool check only runs
            // for objects not already held.
            if (z) {
                throw new IllegalStateException("Already in the pool!");
            }
            return false;
        }

        @Override // androidx.core.util.Pools.Pool
        public T acquire() {
            // Pops the top: with size 3 it returns items[2], clears that slot so the pool holds no
            // reference, and leaves size 2; an empty pool returns null.
            int i = this.size;
            if (i > 0) {
                int i2 = i - 1;
                Object[] objArr = this.items;
                T t = (T) objArr[i2];
                objArr[i2] = null;
                this.size = i - 1;
                return t;
            }
            return null;
        }

        public int getSize() {
            return this.size;
        }
    }

    /**
     * Returns null when no pool exists yet for the data's class or the pool is empty; in both
     * cases a refill is scheduled.
     */
    public static Object acquireView(EventData eventData) {
        ViewPool viewPool;
        Object applyOneRefs = PatchProxy.applyOneRefs(eventData, null, ViewPrepareManager.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return applyOneRefs;
        }
        Class<?> cls = eventData.getClass();
        synchronized (pools) {
            viewPool = pools.get(cls);
            // A missing pool is not created here; the scheduled task creates it on the executor
            // thread.
            if (viewPool == null) {
                prepareViewAsync(eventData);
                return null;
            }
        }
        // Locking on the class matches the lock fillPool holds while releasing views into the same
        // pool.
        synchronized (cls) {
            try {
                return viewPool.acquire();
            } finally {
                // Runs after every acquire, successful or not, so the pool is topped back up
                // toward four.
                prepareViewAsync(eventData);
            }
        }
    }

    /**
     * Adds one view per call and recurses until the pool holds four; e.g. starting at size 1 it
     * prepares three views and stops. A null view or a thrown error ends the fill early.
     */
    public static void fillPool(ViewPool viewPool, EventData eventData, Class cls) {
        View view;
        if (PatchProxy.applyVoidThreeRefs(viewPool, eventData, cls, null, ViewPrepareManager.class, "2") || viewPool.getSize() >= 4) {
            return;
        }
        try {
            view = eventData.prepareViewInstance();
        } catch (Throwable th) {
            // Errors from view creation are logged and treated like a null view, which stops the
            // fill.
            ErrorLogger.logError(null, th);
            view = null;
        }
        if (view == null) {
            return;
        }
        synchronized (cls) {
            viewPool.release(view);
        }
        // Recursion depth is bounded by the pool capacity of four.
        fillPool(viewPool, eventData, cls);
    }

    public static Executor getExecutor() {
        Object apply = PatchProxy.apply(null, null, ViewPrepareManager.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Executor) apply;
        }
        if (executor == null) {
            synchronized (ViewPrepareManager.class) {
                if (executor == null) {
                    // Created once and shared by every prepareViewAsync task.
                    executor = ThreadPoolFactory.newExecutor("tk-new-component-thread", 1);
                }
            }
        }
        return executor;
    }

    public static void prepareViewAsync(final EventData eventData) {
        if (PatchProxy.applyVoidOneRefs(eventData, null, ViewPrepareManager.class, "1")) {
            return;
        }
        // Only data that reports async support gets a pool; for other data acquireView keeps
        // returning null.
        if (eventData.supportAsyncPrepareView()) {
            // The task reads the data back through this weak reference and skips the fill when it
            // has been cleared.
            final WeakReference weakReference = new WeakReference(eventData);
            getExecutor().execute(new PriorityRunnable(0) {
                @Override // app.component.pool.ViewPrepareManager.PriorityRunnable, java.lang.Runnable
                public void run() {
                    if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                        return;
                    }
                    // Destroyed data prepares nothing, and the check happens before the thread
                    // priority is set.
                    if (eventData.isDestroy()) {
                        return;
                    }
                    super.run();
                    EventData eventData2 = (EventData) weakReference.get();
                    if (eventData2 != null) {
                        Class<?> cls = eventData2.getClass();
                        ViewPool viewPool;
                        synchronized (ViewPrepareManager.pools) {
                            viewPool = ViewPrepareManager.pools.get(cls);
                            if (viewPool == null) {
                                // Capacity 4 matches the size at which fillPool stops.
                                viewPool = new ViewPool(4);
                                ViewPrepareManager.pools.put(cls, viewPool);
                            }
                        }
                        ViewPrepareManager.fillPool(viewPool, eventData2, cls);
                    }
                }
            });
        }
    }
}
