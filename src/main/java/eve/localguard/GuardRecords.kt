package eve.localguard

import com.kwai.sdk.eve.InferenceState
import com.kwai.sdk.eve.internal.statistics.EveLogger
import org.json.JSONObject

/** A start or finish of an inference, stamped in seconds. */
abstract class TimedRecord {
    abstract val timestamp: Long
    abstract val taskId: String?
    abstract val version: String
}

data class StartRecord(
    override val timestamp: Long,
    override val taskId: String?,
    override val version: String
) : TimedRecord()

data class FinishRecord(
    override val timestamp: Long,
    override val taskId: String?,
    override val version: String,
    val state: InferenceState,
    val costTime: Long
) : TimedRecord()

/** Every start counts toward a success ratio. */
object SuccessStartFilter : (StartRecord) -> Boolean {
    override fun invoke(record: StartRecord) = true
}

object SuccessFinishFilter : (FinishRecord) -> Boolean {
    override fun invoke(record: FinishRecord) = record.state == InferenceState.SUCCESS
}

/** Every start counts toward an error ratio. */
object ErrorStartFilter : (StartRecord) -> Boolean {
    override fun invoke(record: StartRecord) = true
}

object ErrorFinishFilter : (FinishRecord) -> Boolean {
    override fun invoke(record: FinishRecord) = record.state == InferenceState.ERROR
}

object StartNotFinishStartFilter : (StartRecord) -> Boolean {
    override fun invoke(record: StartRecord) = true
}

/** Any finish, whatever its state, closes a start. */
object StartNotFinishFinishFilter : (FinishRecord) -> Boolean {
    override fun invoke(record: FinishRecord) = true
}

/** Finishes slower than the limit's cost. */
class TotalCostFilter(private val limit: CostLimit) : (FinishRecord) -> Boolean {
    override fun invoke(record: FinishRecord) = record.costTime > limit.costMs
}

/** One guard report, logged as an EVE_LOCAL_GUARD event. */
class ReportEvent {
    private val params = JSONObject()

    fun setTaskId(taskId: String?) {
        params.put("taskId", taskId ?: "")
    }

    fun setVersion(version: String?) {
        params.put("version", version ?: "")
    }

    fun put(key: String, value: Any?) {
        params.put(key, value)
    }

    fun report() {
        EveLogger.logCustomEvent("EVE_LOCAL_GUARD", params.toString())
    }
}
