package nt1

import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentLinkedDeque

/** The page monitor's recent lifecycle log lines (the last 200), written into debug log files. */
object PageDebugLogger {
    private const val MAX_LINES = 200
    private val lines = ConcurrentLinkedDeque<String>()

    @JvmField
    val logger = Logger()

    fun recentLifeCycleLogs(): List<String> = ArrayList(lines)

    class Logger {
        fun log(message: String, fragment: Fragment) {
            lines.addLast("${System.currentTimeMillis()} ${fragment.javaClass.simpleName}@${System.identityHashCode(fragment)}: $message\n")
            while (lines.size > MAX_LINES) {
                lines.pollFirst()
            }
        }
    }
}
