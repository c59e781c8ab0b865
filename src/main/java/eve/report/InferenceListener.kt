/*
 * Declares the callbacks an inference run reports to: its launch, start and end time marks, a
 * gather cost, each processor's begin, end or error with its scheduler info, and the result with
 * its output data.
 */
package eve.report

import app.executor.SchedulerInfo
import app.processor.Processor
import com.kwai.sdk.eve.internal.inference.Inference
import wx1.InferenceResult

/** Told of each step of an inference: launch, timing marks, processors and the result. */
interface InferenceListener {
    fun onTaskLaunch(inference: Inference)

    fun markStartTime(inference: Inference)

    fun markEndTime(inference: Inference)

    fun recordGatherCost(inference: Inference)

    fun onProcessorBegin(inference: Inference, processor: Processor<*, *>, schedulerInfo: SchedulerInfo)

    fun onProcessorEnd(inference: Inference, processor: Processor<*, *>, schedulerInfo: SchedulerInfo)

    /**
     * The input may be null and so may the error.
     */
    fun onProcessorError(inference: Inference, processor: Processor<*, *>, input: Any?, error: Throwable?, schedulerInfo: SchedulerInfo)

    fun reportResult(inference: Inference, inferenceResult: InferenceResult, outputData: Any?)
}
