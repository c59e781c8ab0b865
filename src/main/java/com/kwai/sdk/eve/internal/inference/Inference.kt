package com.kwai.sdk.eve.internal.inference

import app.timing.InferenceStopWatch

/** One inference of a task: its id, pipeline, whether it streams results, and its stop watch. */
class Inference @JvmOverloads constructor(
    val task: InferenceTask,
    val inferenceId: String,
    val pipeline: String? = task.pipeline,
    val isStreamInference: Boolean = false
) {
    val stopWatch = InferenceStopWatch(task.taskId, inferenceId)
}
