/*
 * Presents a queue of LabeledRunnable as a BlockingQueue<Runnable>, so it can be passed to code
 * that expects plain Runnables. Every member has the same shape. It first asks PatchProxy for a
 * replacement result under a string key, and it returns that result whenever it is anything other
 * than the PatchProxyResult class object. Only when PatchProxy declines does it forward to the
 * wrapped queue. Incoming elements are cast to LabeledRunnable and outgoing ones are returned
 * unchanged, so ordering, capacity and blocking all come from the one backing queue.
 */
package scheduler.sequence

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import java.util.concurrent.BlockingQueue
import java.util.concurrent.TimeUnit
import scheduler.LabeledRunnable

/**
 * Keeps no state besides the wrapped queue, so size, capacity and blocking guarantees all come
 * from origin, and concurrent use is only as safe as origin itself.
 */
class DownloadDispatcher2(origin: BlockingQueue<LabeledRunnable>) : BlockingQueue<Runnable> {
    /**
     * The single backing queue. Inserting methods cast each Runnable to LabeledRunnable, so
     * passing any other Runnable type raises ClassCastException before origin is touched.
     */
    private val origin = origin

    override val size: Int
        get() {
            // Two PatchProxy lookups are tried in turn, and the first that returns something other
            // than the sentinel wins. Only when both decline is origin's size reported.
            val result = PatchProxy.apply(null, this, DownloadDispatcher2::class.java, "26")
            if (result != PatchProxyResult::class.java) return (result as Number).toInt()

            val result2 = PatchProxy.apply(null, this, DownloadDispatcher2::class.java, "25")
            return if (result2 != PatchProxyResult::class.java) (result2 as Number).toInt() else this.origin.size
        }


    override fun add(e: Runnable): Boolean {
        val result = PatchProxy.applyOneRefs(e, this, DownloadDispatcher2::class.java, "1")
        if (result != PatchProxyResult::class.java) return result as Boolean
        return this.origin.add(e as LabeledRunnable)
    }


    override fun addAll(elements: Collection<Runnable>): Boolean {
        val result = PatchProxy.applyOneRefs(elements, this, DownloadDispatcher2::class.java, "2")
        if (result != PatchProxyResult::class.java) return result as Boolean
        // map runs origin.add on every element before folding, so nothing is skipped after a first
        // success. The OR fold gives true if any add returned true, and false for an empty
        // collection.
        return elements.map {
            origin.add(it as LabeledRunnable)
        }.fold(false) { b1, b2 -> b1 || b2 }
    }

    override fun clear() {
        if (PatchProxy.applyVoid(null, this, DownloadDispatcher2::class.java, "3")) {
            return
        }
        this.origin.clear()
    }

    override fun removeAll(elements: Collection<Runnable>): Boolean {
        val result = PatchProxy.applyOneRefs(elements, this, DownloadDispatcher2::class.java, "8")
        if (result != PatchProxyResult::class.java) return result as Boolean
        // Goes through this.remove rather than origin, so each element also passes remove's
        // PatchProxy checks. Removing [x, y] where only y is queued returns true and leaves x
        // alone.
        return elements.map {
            this.remove(it)
        }.fold(false) { b1, b2 -> b1 || b2 }
    }

    override fun retainAll(elements: Collection<Runnable>): Boolean {
        val result = PatchProxy.applyOneRefs(elements, this, DownloadDispatcher2::class.java, "9")
        if (result != PatchProxyResult::class.java) return result as Boolean

        // Unless PatchProxy supplies a result, this always throws, even for an empty collection.
        throw UnsupportedOperationException()
    }

    override fun remove(element: Runnable): Boolean {
        val result = PatchProxy.applyOneRefs(element, this, DownloadDispatcher2::class.java, "6")
        if (result != PatchProxyResult::class.java) return result as Boolean

        val result2 = PatchProxy.applyOneRefs(element, this, DownloadDispatcher2::class.java, "5")
        return if (result2 != PatchProxyResult::class.java) result2 as Boolean else this.origin.remove(element as LabeledRunnable)
    }

    override fun remove(): Runnable {
        val result = PatchProxy.apply(null, this, DownloadDispatcher2::class.java, "7")
        if (result != PatchProxyResult::class.java) return result as Runnable
        // Takes the head of origin and throws NoSuchElementException when it is empty, whereas
        // poll returns null.
        return this.origin.remove()
    }

    override fun element(): Runnable {
        val result = PatchProxy.apply(null, this, DownloadDispatcher2::class.java, "18")
        if (result != PatchProxyResult::class.java) return result as Runnable
        return this.origin.element()
    }

    override fun offer(e: Runnable): Boolean {
        val result = PatchProxy.applyOneRefs(e, this, DownloadDispatcher2::class.java, "14")
        if (result != PatchProxyResult::class.java) return result as Boolean
        // Non-blocking insert that returns false instead of waiting when origin has no capacity
        // left.
        return this.origin.offer(e as LabeledRunnable)
    }

    override fun peek(): Runnable? {
        val result = PatchProxy.apply(null, this, DownloadDispatcher2::class.java, "19")
        // A null head from an empty origin passes through the nullable cast unchanged, so an empty
        // queue yields null.
        return (if (result == PatchProxyResult::class.java) this.origin.peek() else result) as Runnable?
    }

    override fun poll(): Runnable? {
        val result = PatchProxy.apply(null, this, DownloadDispatcher2::class.java, "17")
        return (if (result == PatchProxyResult::class.java) this.origin.poll() else result) as Runnable?
    }

    override fun put(e: Runnable) {
        // applyVoidOneRefs returns true when PatchProxy handled the call. Only otherwise does put
        // run, blocking on origin until space is free.
        if (!PatchProxy.applyVoidOneRefs(e, this, DownloadDispatcher2::class.java, "20")) {
            this.origin.put(e as LabeledRunnable)
        }
    }

    override fun remainingCapacity(): Int {
        val result = PatchProxy.apply(null, this, DownloadDispatcher2::class.java, "22")
        if (result != PatchProxyResult::class.java) return (result as Number).toInt()
        return this.origin.remainingCapacity()
    }

    override fun take(): Runnable {
        val result = PatchProxy.apply(null, this, DownloadDispatcher2::class.java, "21")
        if (result != PatchProxyResult::class.java) return result as Runnable
        // Blocks the calling thread until origin has an element, and interruption surfaces as
        // InterruptedException.
        return this.origin.take()
    }

    override fun drainTo(collection: MutableCollection<in Runnable>): Int {
        val result = PatchProxy.applyOneRefs(collection, this, DownloadDispatcher2::class.java, "23")
        if (result != PatchProxyResult::class.java) return (result as Number).toInt()

        // Elements are drained into a local list first and then copied to the caller's collection.
        // The returned count is the number taken from origin, even if the caller's collection
        // keeps fewer, as a Set holding duplicates would.
        val collection1 = ArrayList<Runnable>()
        this.origin.drainTo(collection1)
        collection.addAll(collection1)
        return collection1.size
    }

    override fun drainTo(collection: MutableCollection<in Runnable>, i: Int): Int {
        // The multi-argument members consult isSupport first and skip the PatchProxy lookup
        // entirely when it is false.
        if (PatchProxy.isSupport(DownloadDispatcher2::class.java)) {
            val result = PatchProxy.applyTwoRefs(collection, i, this, DownloadDispatcher2::class.java, "24")
            if (result != PatchProxyResult::class.java) return (result as Number).toInt()
        }
        val collection1 = ArrayList<Runnable>()
        // At most i elements leave origin. With i = 3 and five queued, three move and 3 is
        // returned.
        this.origin.drainTo(collection1, i)
        collection.addAll(collection1)
        return collection1.size
    }

    override fun poll(j: Long, timeUnit: TimeUnit?): Runnable? {
        if (PatchProxy.isSupport(DownloadDispatcher2::class.java)) {
            val result = PatchProxy.applyTwoRefs(j, timeUnit, this, DownloadDispatcher2::class.java, "16")
            if (result != PatchProxyResult::class.java) return result as Runnable?
        }
        // Waits up to j units of timeUnit and returns null if nothing arrives in that time.
        return this.origin.poll(j, timeUnit)
    }

    override fun offer(e: Runnable?, j: Long, timeUnit: TimeUnit?): Boolean {
        if (PatchProxy.isSupport(DownloadDispatcher2::class.java)) {
            val result = PatchProxy.applyThreeRefs(e, j, timeUnit, this, DownloadDispatcher2::class.java, "15")
            if (result != PatchProxyResult::class.java) return result as Boolean
        }
        // Returns false if origin stays full for the whole wait. A null e throws at the cast
        // before origin is reached.
        return this.origin.offer(e as LabeledRunnable, j, timeUnit)
    }


    override fun contains(element: Runnable): Boolean {
        val result = PatchProxy.applyOneRefs(element, this, DownloadDispatcher2::class.java, "11")
        if (result != PatchProxyResult::class.java) return result as Boolean

        val result2 = PatchProxy.applyOneRefs(element, this, DownloadDispatcher2::class.java, "10")
        return if (result2 != PatchProxyResult::class.java) result2 as Boolean else this.origin.contains(element as LabeledRunnable)
    }

    override fun isEmpty(): Boolean {
        val result = PatchProxy.apply(null, this, DownloadDispatcher2::class.java, "13")
        if (result != PatchProxyResult::class.java) return result as Boolean
        return this.origin.isEmpty()
    }


    override fun containsAll(elements: Collection<Runnable>): Boolean {
        val result = PatchProxy.applyOneRefs(elements, this, DownloadDispatcher2::class.java, "12")
        if (result != PatchProxyResult::class.java) return result as Boolean
        // Checks every element through this.contains before the AND fold. An empty collection
        // yields true, and [a, b] with only a present yields false.
        return elements.map {
            this.contains(it)
        }.fold(true) { b1, b2 -> b1 && b2 }
    }

    override fun iterator(): MutableIterator<Runnable> {
        val result = PatchProxy.apply(null, this, DownloadDispatcher2::class.java, "4")
        if (result != PatchProxyResult::class.java) return result as MutableIterator<Runnable>
        // Returns origin's own iterator, so iterator removal acts directly on the backing queue
        // and iteration follows origin's ordering.
        return this.origin.iterator()
    }
}
