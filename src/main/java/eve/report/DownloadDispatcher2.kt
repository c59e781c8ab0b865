package eve.report

import app.processor.Processor
import com.kwai.sdk.eve.internal.inference.Inference
import java.util.Collections
import java.util.WeakHashMap

/** The timing marks and perf record kept for each inference while it is alive. */
object DownloadDispatcher2 {
    private val timings = Collections.synchronizedMap(WeakHashMap<Inference, TimingRecord>())
    private val perfRecords = Collections.synchronizedMap(WeakHashMap<Inference, PerfRecord>())

    @JvmStatic
    fun getTimingRecord(inference: Inference): TimingRecord =
        synchronized(timings) { timings.getOrPut(inference) { TimingRecord() } }

    @JvmStatic
    fun getPerfRecord(inference: Inference): PerfRecord =
        synchronized(perfRecords) { perfRecords.getOrPut(inference) { PerfRecord() } }
}

/** Wall-clock marks of an inference in milliseconds: start, end and end of gathering. */
class TimingRecord {
    var startTime = 0L
    var endTime = 0L
    var gatherEndTime = 0L
}

/** A span of time in nanoseconds; end is set when it closes. */
class Span(val start: Long, var end: Long = start) {
    fun timeRange(): SpanRange = SpanRange(start, end)

    fun costNanos(): Long = end - start
}

class SpanRange(val start: Long, val end: Long) {
    fun durationNanos(): Long = end - start
}

/** One perf mark of a processor (for example scheduler_start, scheduler_finish). */
class Perf(val name: String, private val span: Span?) {
    fun span(): Span? = span
}

/** What a processor produced, and whether its output goes into reports. */
class ProcessorResult(val output: Any?, val error: Throwable?, val recordOutput: Boolean)

/** The perf trace of an inference: its root span and, per processor, result and marks, in run order. */
class PerfRecord {
    private val trace = Trace()
    private val results = LinkedHashMap<Processor<*, *>, ProcessorResult?>()
    private val perfs = HashMap<Processor<*, *>, MutableList<Perf>>()

    fun trace(): Trace = trace

    @Synchronized
    fun processors(): List<Processor<*, *>> = ArrayList(results.keys)

    @Synchronized
    fun getResult(processor: Processor<*, *>): ProcessorResult? = results[processor]

    @Synchronized
    fun getPerfList(processor: Processor<*, *>): List<Perf> = ArrayList(perfs[processor] ?: emptyList())

    @Synchronized
    fun setResult(processor: Processor<*, *>, result: ProcessorResult?) {
        results[processor] = result
    }

    @Synchronized
    fun addPerf(processor: Processor<*, *>, perf: Perf) {
        if (!results.containsKey(processor)) {
            results[processor] = null
        }
        perfs.getOrPut(processor) { ArrayList() }.add(perf)
    }

    class Trace {
        @Volatile
        private var root: Span? = null

        fun rootSpan(): Span? = root

        fun begin(nanos: Long) {
            root = Span(nanos)
        }

        fun end(nanos: Long) {
            root?.end = nanos
        }
    }
}
