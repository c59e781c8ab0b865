/*
 * Keeps a thread-safe tally per converted event's simple class name; onEventConverted adds one,
 * and convertedCount reads it, giving 0 for names never seen.
 */
package app.eve.convert

import com.google.protobuf.GeneratedMessageLite
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** Counts the eve events made from logs, per event type. */
object EventData {
    private val converted = ConcurrentHashMap<String, AtomicInteger>()

    fun onEventConverted(event: GeneratedMessageLite<*, *>) {
        converted.getOrPut(event.javaClass.simpleName) { AtomicInteger() }.incrementAndGet()
    }

    fun convertedCount(type: String): Int = converted[type]?.get() ?: 0
}
