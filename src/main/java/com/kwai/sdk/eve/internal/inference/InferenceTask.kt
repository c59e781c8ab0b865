package com.kwai.sdk.eve.internal.inference

/** One run of an inference task: its task info and its timing report. */
class InferenceTask(val info: TaskInfo) {
    val report = InferenceReport()

    class TaskInfo(val taskId: String, val version: String?)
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
