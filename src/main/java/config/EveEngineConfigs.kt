package config

import cache.CacheConfig

/** Sample ratios per task id, with a default for tasks not listed. */
data class RatioConfig(
    val defaultRatio: Float = 0f,
    val taskRatios: Map<String, Float> = emptyMap()
) {
    fun ratioOf(taskId: String): Float = taskRatios[taskId] ?: defaultRatio
}

/** Engine settings: whether it runs, its cache, and success/failure report ratios. */
data class EveConfig(
    val disabled: Boolean,
    val disabledTasks: List<String>?,
    val cacheConfig: CacheConfig,
    val reportEnabled: Boolean,
    val taskSwitches: Map<String, Boolean>,
    val taskParams: Map<String, String>,
    val successRatio: RatioConfig,
    val failRatio: RatioConfig
)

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
