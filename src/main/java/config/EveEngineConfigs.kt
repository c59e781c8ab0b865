package config

import cache.CacheConfig

/** Sample ratios per task id, with a default for tasks not listed. */
data class RatioConfig(
    val defaultRatio: Float = 0f,
    val taskRatios: Map<String, Float> = emptyMap()
) {
    fun ratioOf(taskId: String): Float = taskRatios[taskId] ?: defaultRatio

    fun getRatio(taskId: String): Float = ratioOf(taskId)
}

/** Report ratios of finished inferences: successes and failures separately. */
class ResultRatios(private val success: RatioConfig, private val fail: RatioConfig) {
    fun getSuccessRatio(taskId: String): Float = success.ratioOf(taskId)

    fun getFailRatio(taskId: String): Float = fail.ratioOf(taskId)
}

/** Engine settings: whether it runs, its cache, and the report ratios (results, task events, stop watches). */
data class EveConfig(
    val disabled: Boolean,
    val disabledTasks: List<String>?,
    val cacheConfig: CacheConfig,
    val reportEnabled: Boolean,
    val taskSwitches: Map<String, Boolean>,
    val taskParams: Map<String, String>,
    val successRatio: RatioConfig,
    val failRatio: RatioConfig,
    val taskEventRatio: RatioConfig = RatioConfig(),
    val stopWatchRatio: RatioConfig = RatioConfig()
) {
    fun ratioConfig(): ResultRatios = ResultRatios(successRatio, failRatio)

    fun getTaskEventRatio(taskId: String): Float = taskEventRatio.ratioOf(taskId)

    fun stopWatchRatioConfig(): RatioConfig = stopWatchRatio
}

/** Which inference reports are sent. */
data class ReportConfig(
    val reportLaunch: Boolean = true,
    val reportResult: Boolean = true
)

/** Log settings of the engine. */
data class LoggerConfig(
    val verbose: Boolean = false
)

/** The host's modules handed to the engine; the app's set extends this. */
open class PluginSettings
