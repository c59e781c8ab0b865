package eve.localguard

/** A ratio rule over a window: at least count starts, and the ratio that trips it. */
data class RatioLimit(val periodSecs: Long, val count: Int, val ratio: Float, val action: String)

/** Trips when starts minus finishes in the window exceed limit. */
data class CountLimit(val periodSecs: Long, val limit: Int, val action: String)

/** Trips when more than count finishes in the window took longer than costMs. */
data class CostLimit(val periodSecs: Long, val count: Int, val costMs: Long, val action: String)

/** Limits of the local inference guard; off unless a config enables it. */
data class GuardConfig(
    val isEnabled: Boolean = false,
    val clearRecordsWhenDisable: Boolean = false,
    val maxListSize: Int = 20,
    val expireSecs: Lazy<Long> = lazyOf(7 * 24 * 3600L),
    val succRatioLimits: List<RatioLimit> = emptyList(),
    val errorRatioLimits: List<RatioLimit> = emptyList(),
    val startNotFinishCountLimits: List<CountLimit> = emptyList(),
    val totalCostLimits: List<CostLimit> = emptyList()
)
