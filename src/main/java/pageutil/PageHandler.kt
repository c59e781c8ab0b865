package pageutil

import android.os.Handler
import android.os.Looper

/** Runs the page monitor's delayed checks on the main thread. */
object PageHandler {
    private val handler = Handler(Looper.getMainLooper())

    fun postDelayed(delayMillis: Long, block: () -> Unit) {
        handler.postDelayed(block, delayMillis)
    }
}
