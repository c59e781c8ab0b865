/*
 * A pooled unit of work that wraps a Runnable with scheduling data: type, batch, priority, discard
 * flag, id and the time it was queued. TaskIdGenerator fills in id and putTimestamp, run forwards
 * to the wrapped Runnable, and recycle resets the fields and hands the object back to POOL.
 * Equality and hashing use only id, so a task's id must not change while it sits in a hashed
 * collection.
 */
package app.task.queue;

import android.os.Bundle;

import androidx.core.util.Pools;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class Task implements Runnable {
    public static final TaskDefaults DEFAULTS = new TaskDefaults((DefaultConstructorMarker) null);
    /**
     * Holds up to 100 released tasks; after that, release returns false and the task is left to
     * the garbage collector.
     */
    public static final Pools.SimplePool<Task> POOL = new Pools.SimplePool<>(100);
    /**
     * Set to 0 by recycle; this code never raises it.
     */
    public int breakCount;
    public Bundle bundle;
    /**
     * -1 until TaskIdGenerator assigns one; isValidId accepts only positive ids.
     */
    public long id;
    public Runnable runnable;
    public long batchId;
    public boolean discardable;
    public int priority;
    /**
     * Taken from System.nanoTime, so it is only useful for elapsed time, not wall-clock time.
     */
    public long putTimestamp;
    public TaskType type;
    public String tag;

    public final long getBatchId() {
        return this.batchId;
    }

    public final long getId() {
        return this.id;
    }

    public final TaskType getType() {
        return this.type;
    }

    /**
     * Calling recycle twice on one task makes androidx SimplePool throw IllegalStateException,
     * because the task is already in the pool.
     */
    public final void recycle() {
        if (!PatchProxy.applyVoid((Object[]) null, this, Task.class, "2")) {
            // Going back to -1 makes every recycled task equal to every other unassigned task,
            // because equals compares only id.
            this.id = -1;
            this.breakCount = 0;
            this.putTimestamp = 0;
            this.runnable = null;
            this.priority = 0;
            this.discardable = false;
            // Restores the default type, so a reused task never keeps the previous owner's type.
            this.type = NormalType.INSTANCE;
            POOL.release(this);
        }
    }

    @Override
    public void run() {
        if (!PatchProxy.applyVoid((Object[]) null, this, Task.class, "1")) {
            Runnable current = this.runnable;
            // A task whose runnable was cleared, for example by recycle, does nothing when run.
            if (current != null) {
                current.run();
            }
        }
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply((Object[]) null, this, Task.class, "3");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // The hash uses only id, matching equals, so equal tasks hash the same.
        return Long.valueOf(this.id).hashCode();
    }

    @Override
    public String toString() {
        Object result = PatchProxy.apply((Object[]) null, this, Task.class, "4");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        Object taskType = this.type;
        long batchId = this.batchId;
        int priority = this.priority;
        boolean discardable = this.discardable;
        long id = this.id;
        int breakCount = this.breakCount;
        long putTimestamp = this.putTimestamp;
        // Only the runnable's class name is shown, which keeps its own toString out of the text.
        String runnableName = null;
        Runnable current = this.runnable;
        if (current != null) {
            runnableName = current.getClass().getName();
        }
        return "Task(type=" + taskType + ", batchId=" + batchId + ", priority=" + priority + ", discardable=" + discardable + ", id=" + id + ", breakCount=" + breakCount + ", putTimestamp=" + putTimestamp + ", runnable=" + runnableName + ",bundle=" + this.bundle + ')';
    }

    @Override
    public boolean equals(Object obj) {
        // Two tasks that both hold id -1 compare equal even when they wrap different work.
        return (obj instanceof Task) && this.id == ((Task) obj).id;
    }

    // Bits of mask select the default value for batchId (4), priority (8) and discardable (0x10).
    public Task(TaskType type, Runnable runnable, long batchId, int priority, boolean discardable, String tag, int mask, DefaultConstructorMarker marker) {
        // Both are checked before any field is set, so a null throws and leaves no partly built
        // task.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // With mask 0x0C, the batchId and priority arguments are ignored and become 0, while
        // discardable is taken as given.
        long resolvedBatchId = (mask & 4) != 0 ? 0L : batchId;
        int resolvedPriority = (mask & 8) != 0 ? 0 : priority;
        boolean resolvedDiscardable = (mask & 0x10) != 0 ? false : discardable;
        this.type = type;
        this.batchId = resolvedBatchId;
        this.priority = resolvedPriority;
        this.discardable = resolvedDiscardable;
        // The tag argument is not stored; tag starts out null.
        this.tag = null;
        // The object is unusable as a key until an id is assigned.
        this.id = -1L;
        this.runnable = runnable;
    }

    public static final class TaskDefaults {
        public TaskDefaults() {
        }

        public TaskDefaults(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @JvmStatic
        public final boolean isValidId(long id) {
            // Only ids from 1 upward pass, which matches the counter's first value of 1 and
            // rejects -1.
            return id > 0;
        }
    }
}
