package qu1

import android.os.Handler
import android.os.HandlerThread

/** Runs the page monitor's file work in order on one background thread. */
object TaskRunner {
    private const val DEFAULT_DELAY_MS = 100L

    private val handler: Handler by lazy {
        Handler(HandlerThread("page-monitor-tasks").apply { start() }.looper)
    }

    fun post(task: Runnable) {
        handler.post(task)
    }

    /** Runs the task after the tasks posted before it, with a short delay. */
    fun postDelayed(task: () -> Unit) {
        handler.postDelayed(task, DEFAULT_DELAY_MS)
    }

    fun postLater(delayMs: Long, task: () -> Unit) {
        handler.postDelayed(task, delayMs)
    }
}
