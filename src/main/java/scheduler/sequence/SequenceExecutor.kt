/*
 * Runs scheduler tasks one at a time on a single worker thread, in the order they were queued. A
 * ThreadPoolExecutor with one core and one maximum thread is fed from an unbounded
 * LinkedBlockingQueue. A nested ThreadFactory names that thread and resets its priority. Most
 * public methods first ask PatchProxy for a replacement result and fall back to the executor only
 * when the PatchProxyResult class object comes back. shutdown or shutdownNow must be called before
 * awaitTermination can return true.
 */
package scheduler.sequence

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import scheduler.LabeledCallable
import scheduler.LabeledRunnable
import scheduler.SchedulerTask
import scheduler.TaskExecutor

class SequenceExecutor(name: String) : TaskExecutor {

    override fun getStrategyName(): String {
        return "Sequence"
    }

    // Ignored: the name is fixed at construction.
    override fun setName(value: String) {
        if (PatchProxy.applyVoidOneRefs(value, this, SequenceExecutor::class.java, "1")) return
    }


    private val sequenceName: String = name

    /**
     * Builds the executor's worker thread. The prefix is fixed when the factory is created from
     * the given name plus a process-wide counter, and each thread appends its own per-factory
     * number.
     */
    class SequenceThreadFactory(name: String) : ThreadFactory {
        companion object Defaults {
            /**
             * Shared by every factory instance, so two executors built with the same name still
             * get different prefixes.
             */
            private val sequenceCounter = AtomicInteger(1)

        }

        private val threadCount = AtomicInteger(1)
        private val threadNamePrefix: String = "seq-${name}-${sequenceCounter.getAndIncrement()}"
        override fun newThread(runnable: Runnable): Thread {
            val result = PatchProxy.applyOneRefs(runnable, this, SequenceThreadFactory::class.java, "1")
            if (result != PatchProxyResult::class.java) return result as Thread

            val thread = Thread(runnable)
            // The number is appended with no separator. If the shared counter stood at 1 when a
            // factory for name io was built, its prefix is seq-io-1, its first thread seq-io-11
            // and its second seq-io-12.
            thread.name = threadNamePrefix + threadCount.getAndIncrement()
            // A new Thread inherits the creating thread's priority, so it is reset to
            // NORM_PRIORITY here. Daemon status is left as inherited.
            val def = Thread.NORM_PRIORITY
            if (thread.priority != def) {
                thread.priority = def
            }
            return thread
        }
    }

    // Always runs on a single worker thread.
    override fun setThreadCount(count: Int) {
    }

    /**
     * Returns 0 without consulting the executor or PatchProxy.
     */
    override fun getActiveCount(): Int {
        return 0
    }

    private val threadFactory: SequenceThreadFactory = SequenceThreadFactory(name)
    /**
     * Unbounded, so with one core thread every task beyond the running one waits here instead of
     * triggering capacity rejection. queueSize reads this queue, so its count excludes the task
     * currently running.
     */
    private val queue = LinkedBlockingQueue<Runnable>()
    /**
     * Core and maximum size are both 1, so one thread runs tasks, taking them from the queue in
     * FIFO order. The 0 ms keep-alive does not affect a core thread unless core timeouts are
     * enabled. The thread starts on the first execute or submit.
     */
    private val executor = ThreadPoolExecutor(
        1,
        1,
        0L,
        TimeUnit.MILLISECONDS,
        queue,
        this.threadFactory
    )


    override fun queueSize(): Int {
        val result = PatchProxy.apply(null, this, SequenceExecutor::class.java, "2")
        if (result != PatchProxyResult::class.java) return (result as Number).toInt()
        return this.queue.size
    }


    override fun execute(task: SchedulerTask) {
        if (PatchProxy.applyVoidOneRefs(task, this, SequenceExecutor::class.java, "3")) {
            return
        }
        // Passes the task straight to the executor. After shutdown, the default rejection policy
        // throws RejectedExecutionException.
        this.executor.execute(task)
    }

    override fun <T> submitCallable(callable: LabeledCallable<T>): Future<T> {
        val result = PatchProxy.applyOneRefs(callable, this, SequenceExecutor::class.java, "4")
        if (result != PatchProxyResult::class.java) return result as Future<T>
        // submit wraps the callable in a Future, so an exception it throws surfaces through
        // Future.get rather than on the worker thread.
        return this.executor.submit(callable)
    }

    override fun <T> submitWithResult(runnable: SchedulerTask, init: T): Future<T> {
        val result = PatchProxy.applyTwoRefs(runnable, init, this, SequenceExecutor::class.java, "5")
        if (result != PatchProxyResult::class.java) return result as Future<T>
        // The returned Future yields init once the task completes normally.
        return this.executor.submit(runnable, init)
    }

    override fun submitRunnable(runnable: SchedulerTask): Future<*> {
        val result = PatchProxy.applyOneRefs(runnable, this, SequenceExecutor::class.java, "6")
        if (result != PatchProxyResult::class.java) return result as Future<*>
        return this.executor.submit(runnable)
    }


    override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean {
        if (PatchProxy.isSupport(SequenceExecutor::class.java)) {
            val result = PatchProxy.applyTwoRefs(timeout, unit, this, SequenceExecutor::class.java, "11")
            if (result != PatchProxyResult::class.java) return result as Boolean
        }
        // Blocks until the worker finishes after a shutdown, and returns false if the timeout
        // elapses first.
        return this.executor.awaitTermination(timeout, unit)
    }

    override fun shutdown() {
        if (PatchProxy.applyVoid(null, this, SequenceExecutor::class.java, "7")) {
            return
        }
        // Stops accepting new tasks while letting already queued ones run to completion.
        this.executor.shutdown()
    }

    /**
     * Interrupts the worker and empties the queue, returning the removed entries.
     */
    override fun shutdownNow(): MutableList<LabeledRunnable> {
        val result = PatchProxy.apply(null, this, SequenceExecutor::class.java, "8")
        if (result != PatchProxyResult::class.java) return result as MutableList<LabeledRunnable>
        // Only queued elements that are LabeledRunnable are returned. Tasks wrapped by submit are
        // FutureTask objects, so any of them still waiting are left out of the list.
        return this.executor.shutdownNow().filterIsInstance<LabeledRunnable>()
            .toMutableList()
    }


    override fun isShutdown(): Boolean {
        val result = PatchProxy.apply(null, this, SequenceExecutor::class.java, "9")
        if (result != PatchProxyResult::class.java) return result as Boolean
        return this.executor.isShutdown
    }

    override fun isTerminated(): Boolean {
        val result = PatchProxy.apply(null, this, SequenceExecutor::class.java, "10")
        if (result != PatchProxyResult::class.java) return result as Boolean
        return this.executor.isTerminated
    }


}
