package eve.localguard

/** Limits of the local inference guard; off unless a config enables it. */
data class GuardConfig(
    val isEnabled: Boolean = false,
    val clearRecordsWhenDisable: Boolean = false,
    val maxListSize: Int = 20,
    val expireSecs: Lazy<Long> = lazyOf(7 * 24 * 3600L)
)
