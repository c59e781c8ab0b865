package ny1

import com.kwai.sdk.eve.InferenceState
import com.kwai.sdk.eve.internal.inference.DataBundle
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pd0.FeatureValue
import task.InferenceTask
import wx1.EventContext
import wx1.InferenceResult
import wx1.NativeCall
import wx1.NativeInput

/**
 * The event gatherers registered with the engine: running one gathers its inputs for an event and
 * sends the result to the gatherer's result stream.
 */
class InferenceManager {
    private class Gatherer(
        val gather: (EventContext, FeatureValue) -> DataBundle,
        val idGenerator: (String) -> String,
        val results: PublishSubject<InferenceResult>
    )

    private val gatherers = LinkedHashMap<String, Gatherer>()

    @Synchronized
    fun registerGatherer(
        name: String,
        gather: (EventContext, FeatureValue) -> DataBundle,
        idGenerator: (String) -> String
    ): Observable<InferenceResult> {
        val gatherer = Gatherer(gather, idGenerator, PublishSubject.create())
        gatherers[name] = gatherer
        return gatherer.results
    }

    @Synchronized
    fun unregister(name: String): Boolean = gatherers.remove(name) != null

    /** Runs the gatherer for an event; the gathered bundle is the result, an exception an error. */
    fun runGatherer(name: String, eventKey: String, input: FeatureValue): String? {
        val gatherer = synchronized(this) { gatherers[name] } ?: return null
        val inferenceId = gatherer.idGenerator(eventKey)
        try {
            gatherer.results.onNext(
                InferenceResult(InferenceState.SUCCESS, gatherer.gather(EventContext(name, eventKey), input))
            )
        } catch (e: Exception) {
            gatherer.results.onNext(InferenceResult(InferenceState.ERROR, null, e))
        }
        return inferenceId
    }
}

/** Native processors by scheme, per task. */
object NativeProcessorRegistry {
    private val processors = HashMap<String, MutableMap<String, NativeCall<FeatureValue, NativeInput, FeatureValue>>>()

    @JvmStatic
    @Synchronized
    fun of(task: InferenceTask): MutableMap<String, NativeCall<FeatureValue, NativeInput, FeatureValue>> =
        processors.getOrPut(task.name) { java.util.concurrent.ConcurrentHashMap() }
}
