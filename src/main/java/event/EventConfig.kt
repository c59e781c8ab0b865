package event

/** How often the engine gathers event statistics and which events it counts. */
data class EventConfig(
    val intervalMs: Long,
    val events: List<String>
)
