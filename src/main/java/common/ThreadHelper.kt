package common

import android.os.Handler
import android.os.Looper

/**
 * Runs the performance monitors' deferred work on the main thread, by default [DEFAULT_DELAY_MS]
 * later, so that it does not compete with the start-up it measures.
 */
object ThreadHelper {
  const val DEFAULT_DELAY_MS = 10_000L

  private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

  @JvmStatic
  @JvmOverloads
  fun postDelayed(delayMillis: Long = DEFAULT_DELAY_MS, block: () -> Unit) {
    handler.postDelayed(block, delayMillis)
  }
}
