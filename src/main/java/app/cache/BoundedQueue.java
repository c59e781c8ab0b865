/*
 * Keeps at most maxSize elements in first-in-first-out order on an ArrayDeque; adding to a full
 * queue first takes out the oldest element and hands it to entryRemoved, which forwards it to the
 * listener set through setListener. offer and both addAll paths end in add, so eviction and the
 * null check apply to every insertion, and a successful remove reports its element the same way.
 * Most methods first ask PatchProxy, and any result other than PatchProxyResult.class is returned
 * in place of the normal body. size goes through getSize to the forwarding superclass, which reads
 * the deque.
 */
package app.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.JvmStatic;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Queue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.common.base.Preconditions;

import com.google.common.collect.ForwardingQueue;
import com.google.common.collect.Iterables;

/**
 * A Bounded Queue used for cache.
 * <p>
 * 1. When BoundedQueue is full, an item entered the queue replaces the oldest item.
 */
public final class BoundedQueue<E> extends ForwardingQueue<E> implements
        Serializable, EntryRemovedListener<E> {
    public static final long serialVersionUID = 0L;
    public static final Companion Companion = new Companion(null);
    /**
     * Backing storage; its head is the oldest element and the next one to be evicted.
     */
    public final Queue<E> delegate;
    /**
     * Capacity fixed at construction; zero makes add discard every element.
     */
    public final int maxSize;
    /**
     * Optional receiver of removed and evicted elements; while it is null, entryRemoved does
     * nothing.
     */
    public EntryRemovedListener<E> mListener;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a queue through the synthetic constructor, which only runs BoundedQueue(int); the
         * null marker carries no data.
         */
        @JvmStatic
        public final <E> BoundedQueue<E> createQueue(int maxSize) {
            if (!PatchProxy.isSupport(Companion.class)) {
                return new BoundedQueue<>(maxSize, null);
            }
            Object apply = PatchProxy.applyOneRefs(Integer.valueOf(maxSize), this, Companion.class, "1");
            return apply != PatchProxyResult.class ? (BoundedQueue) apply : new BoundedQueue<>(maxSize, null);
        }
    }

    public BoundedQueue(int maxSize) {
        // A negative size fails here with IllegalArgumentException, while zero is allowed. The
        // ArrayDeque capacity is only an initial size, and add never lets the deque hold more than
        // maxSize.
        Preconditions.checkArgument(maxSize >= 0, "maxSize (%s) must >= 0", maxSize);
        Queue<E> queue = new ArrayDeque<>(maxSize);
        this.delegate = queue;
        this.maxSize = maxSize;
    }

    @Override
    public Queue<E> delegate() {
        return this.delegate;
    }

    @Override
    public void entryRemoved(E item) {
        if (PatchProxy.applyVoidOneRefs(item, this, BoundedQueue.class, "8")) {
            return;
        }
        EntryRemovedListener<E> listener = this.mListener;
        if (listener != null) {
            listener.entryRemoved(item);
        }
    }

    @Override
    public boolean offer(E e) {
        Object apply = PatchProxy.applyOneRefs(e, this, BoundedQueue.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Delegating to add means offer never returns false: a full queue evicts instead of
        // refusing.
        return add(e);
    }

    public final void setListener(EntryRemovedListener<E> listener) {
        if (PatchProxy.applyVoidOneRefs(listener, this, BoundedQueue.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Ignoring the queue itself keeps entryRemoved from calling itself without end, since this
        // class is its own listener type. A null listener throws, so a listener cannot be cleared
        // through this method.
        if (listener != this) {
            this.mListener = listener;
        }
    }

    public int getSize() {
        Object apply = PatchProxy.apply(null, this, BoundedQueue.class, "9");
        // Calls super.size() rather than size(), because size() calls back into getSize and would
        // recurse.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : super.size();
    }

    public final int remainingCapacity() {
        Object apply = PatchProxy.apply(null, this, BoundedQueue.class, "2");
        // Example: maxSize 5 holding 3 elements gives 2; a zero-capacity queue always gives 0.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : this.maxSize - size();
    }

    @Override
    public final int size() {
        Object apply = PatchProxy.apply(null, this, BoundedQueue.class, "10");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : getSize();
    }

    @Override
    public boolean contains(Object object) {
        Object apply = PatchProxy.applyOneRefs(object, this, BoundedQueue.class, "6");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Queue<E> queue = delegate();
        // A null argument throws NullPointerException instead of returning false.
        Preconditions.checkNotNull(object);
        return queue.contains(object);
    }

    @Override
    public boolean add(E e) {
        Object apply = PatchProxy.applyOneRefs(e, this, BoundedQueue.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Nulls are rejected before any eviction happens; ArrayDeque would refuse them as well.
        Preconditions.checkNotNull(e);
        // With zero capacity the element is dropped and true is returned, without telling the
        // listener.
        if (this.maxSize == 0) {
            return true;
        }
        // Example: maxSize 3 holding a, b, c; adding d removes a, reports it, then appends d,
        // leaving b, c, d.
        if (size() == this.maxSize) {
            E remove = this.delegate.remove();
            entryRemoved(remove);
        }
        this.delegate.add(e);
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        Object apply = PatchProxy.applyOneRefs(elements, this, BoundedQueue.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Intrinsics.checkNotNullParameter(elements, "elements");
        int size = elements.size();
        // When the batch alone fills the queue, only its last maxSize elements stay. Example:
        // maxSize 3 with input a, b, c, d, e clears the queue, reports a and b as removed, then
        // adds c, d, e. Elements cleared from the queue itself are not passed to entryRemoved.
        if (size >= this.maxSize) {
            clear();
            int i = size - this.maxSize;
            Preconditions.checkNotNull(elements);
            Preconditions.checkArgument(i >= 0, "limit is negative");
            // The leading elements that do not fit are reported as removed
            for (Object skipped : Iterables.limit(elements, i)) {
                entryRemoved((E) skipped);
            }
            // Returns whether anything was added, so with maxSize 0 this gives false even though
            // add alone would return true.
            return Iterables.addAll(this, Iterables.skip(elements, size - this.maxSize));
        }
        // Smaller batches go element by element through add, so each one may evict the current
        // oldest entry.
        return standardAddAll(elements);
    }

    @Override
    public boolean remove(Object element) {
        Object apply = PatchProxy.applyOneRefs(element, this, BoundedQueue.class, "7");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Queue<E> queue = delegate();
        Preconditions.checkNotNull(element);
        // Only the first equal element is removed.
        boolean remove = queue.remove(element);
        if (remove) {
            // The listener runs only after a real removal, and anything it throws is swallowed so
            // the result still reaches the caller.
            try {
                entryRemoved((E) element);
            } catch (Throwable th2) {
                // listener failures are ignored
            }
        }
        return remove;
    }

    public /* synthetic */ BoundedQueue(int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(i);
    }

    /**
     * Same as Companion.createQueue, reachable as a plain static method from Java.
     */
    @JvmStatic
    public static final <E> BoundedQueue<E> create(int maxSize) {
        if (PatchProxy.isSupport(BoundedQueue.class)) {
            Object apply = PatchProxy.applyOneRefs(Integer.valueOf(maxSize), null, BoundedQueue.class, "11");
            if (apply != PatchProxyResult.class) {
                return (BoundedQueue) apply;
            }
        }
        return Companion.createQueue(maxSize);
    }
}
