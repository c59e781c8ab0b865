package com.kwai.sdk.eve.internal.inference

/** One run of an inference task: its task info, pipeline, package description and timing report. */
class InferenceTask @JvmOverloads constructor(
    val info: TaskInfo,
    val pipeline: String? = null,
    val taskDescriptor: TaskDescriptor? = null
) {
    val taskId: String
        get() = info.taskId

    val report = InferenceReport()

    class TaskInfo(val taskId: String, val version: String?)
}

/** A task package's description: the published task it came from and the notify ratio it asks for. */
class TaskDescriptor(private val originTaskInfo: OriginTaskInfo?, private val notifyRatio: Float?) {
    fun getOriginTaskInfo(): OriginTaskInfo? = originTaskInfo

    fun getNotifyRatio(): Float? = notifyRatio
}

/** The published task: its id and version, and whether its own notify ratio applies. */
class OriginTaskInfo(val keepTaskId: Long, val version: String, private val notifyRatioEnabled: Boolean) {
    fun useNotifyRatio(): Boolean = notifyRatioEnabled
}

/** Timing of an inference run. */
class InferenceReport {
    val timeline = Timeline()

    class Timeline {
        var totalStage: Stage? = null

        fun recordTotal(durationNanos: Long) {
            totalStage = Stage(Summary(durationNanos))
        }
    }

    class Stage(val summary: Summary)

    class Summary(val durationNanos: Long)
}
