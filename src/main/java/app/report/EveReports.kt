package app.report

import com.kwai.sdk.eve.internal.statistics.EveLogger
import org.json.JSONObject

/** A report of the inference engine, sent as one custom event of JSON parameters. */
open class EveReport(private val key: String) {
    private val params = JSONObject()

    var resultCode: Int = 0
        set(value) {
            field = value
            params.put("result", value)
        }

    fun putTaskId(taskId: String) = put("taskId", taskId)

    fun putVersion(version: String) = put("version", version)

    fun putInferenceId(inferenceId: String) = put("inferenceId", inferenceId)

    fun putPipeline(pipeline: String) = put("pipeline", pipeline)

    fun put(name: String, value: Any?) {
        params.put(name, value)
    }

    fun report() {
        EveLogger.logCustomEvent(key, params.toString())
    }

    override fun toString(): String = "$key $params"
}

/** Cost and result of an inference step or task. */
class PerfReport : EveReport("EVE_SDK_PERF")

/** The stop-watch marks of an inference. */
class StopWatchReport : EveReport("EVE_SDK_STOP_WATCH")

/** The first launch of a task in this process. */
class TaskLaunchEvent(key: String) : EveReport(key)
