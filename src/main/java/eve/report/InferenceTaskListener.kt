package eve.report

import com.kwai.sdk.eve.internal.inference.InferenceTask
import wx1.InferenceResult

/** Told when an inference starts and when it finishes. */
abstract class InferenceTaskListener {
    abstract fun recordInferenceStart(inferenceTask: InferenceTask)

    abstract fun recordInferenceFinish(inferenceTask: InferenceTask, inferenceResult: InferenceResult, extra: Any?)
}
