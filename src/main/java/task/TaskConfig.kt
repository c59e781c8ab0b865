package task

/** Limits on concurrent inference tasks. */
data class TaskConfig(
    val maxConcurrent: Int = 2,
    val timeoutMs: Long = 10_000L
) {
    companion object {
        @JvmField
        val DEFAULT = TaskConfig()
    }
}
