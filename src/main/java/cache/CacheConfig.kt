package cache

/** Limits of the inference engine's result cache. */
data class CacheConfig(
    val maxCount: Int = 100,
    val expireMs: Long = 24 * 60 * 60 * 1000L
)
