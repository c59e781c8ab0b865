/*
 * Reports telemetry for inferences: a single launch event per task id, sampled timing logs around
 * the gather step, and on completion a perf report, a task event with details and a stopwatch
 * report. Per-inference timing and perf data come from DownloadDispatcher2 lookups, so
 * markStartTime and markEndTime must run before recordGatherCost for its costs to make sense.
 * reportResult runs the completion steps in a fixed order and skips aborted inferences entirely.
 * Each report is sampled by a ratio from EveConfig tested with DelayedTasks.isHit, and for
 * non-aborted results the native memory and stopwatch held by LuaNativeUtil are freed at the end
 * whether or not the stopwatch report is sampled.
 */
package eve.report

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import config.EveConfig
import wx1.InferenceResult
import app.executor.SchedulerInfo
import app.processor.Processor
import app.report.PerfReport
import app.report.StopWatchReport
import app.report.TaskLaunchEvent
import com.kwai.sdk.eve.internal.inference.InferenceTask
import app.taskinfo.toTaskInfo
import app.timing.TimeUnits
import utility.DelayedTasks
import app.ui.text.StringBuilders
import cn.vimfung.luascriptcore.LuaNativeUtil
import com.google.common.collect.ImmutableSet
import com.google.gson.JsonParser
import com.kwai.sdk.eve.InferenceState
import com.kwai.sdk.eve.internal.common.utils.EveLog
import com.kwai.sdk.eve.internal.common.utils.gson
import com.kwai.sdk.eve.internal.inference.Inference
import com.kwai.sdk.eve.internal.statistics.EveLogger
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import org.json.JSONObject

/**
 * One instance keeps launch state across every inference it hears about, so launch events are
 * deduplicated only within the same reporter instance.
 */
internal class EveInferenceReporter(
    private val config: EveConfig
) : InferenceListener {

    /**
     * Task ids whose launch was already reported; it only grows here and also serves as the lock
     * for onTaskLaunch.
     */
    private val launchedTaskIds = mutableListOf<String>()

    // 任务上报相关埋点

    override fun onTaskLaunch(inference: Inference) {
        // The lock makes the contains-then-add check atomic, so two concurrent launches of the
        // same task produce one event; the report is sent before the id is recorded, still under
        // the lock.
        synchronized(launchedTaskIds) {
            val taskId = inference.task.taskId
            if (!launchedTaskIds.contains(taskId)) {
                reportTaskLaunch(inference.task)
                launchedTaskIds += taskId
            }
        }
    }

    private fun reportTaskLaunch(task: InferenceTask) {
        // A null pipeline is reported as an empty string, and publishId falls back to 0 when the
        // descriptor or its origin task info is missing.
        val log = TaskLaunchEvent("EVE_SDK_TASK_LAUNCH").apply {
            this.putTaskId(task.taskId)
            this.putPipeline(task.pipeline ?: "")
            this.put(
                "publishId",
                task.taskDescriptor?.getOriginTaskInfo()?.keepTaskId ?: 0
            )
        }
        log.report()
    }

    // 结果上报相关埋点

    override fun markStartTime(inference: Inference) {
        // Wall-clock millis stored on the shared per-inference timing record; recordGatherCost
        // subtracts these stamps later.
        val timingRecord = DownloadDispatcher2.getTimingRecord(inference)
        timingRecord.startTime = System.currentTimeMillis()
    }

    override fun markEndTime(inference: Inference) {
        val timingRecord = DownloadDispatcher2.getTimingRecord(inference)
        timingRecord.endTime = System.currentTimeMillis()
    }

    /**
     * Stamps gatherEndTime before sampling, then sends two logs under the success ratio with
     * result always 0: "gather" costs endTime - startTime and "compat" costs gatherEndTime -
     * endTime, e.g. start 1000, end 1250, gatherEnd 1300 gives 250 and 50.
     */
    override fun recordGatherCost(inference: Inference) {
        val timingRecord = DownloadDispatcher2.getTimingRecord(inference)
        timingRecord.gatherEndTime = System.currentTimeMillis()

        val taskId = inference.task.taskId
        val report = config.ratioConfig().getSuccessRatio(taskId)

        // When not sampled, neither log is sent, but gatherEndTime has already been stamped.
        if (!DelayedTasks.isHit(report)) {
            return
        }

        run {
            val log = PerfReport().apply {
                putTaskId(inference.task.taskId)
                putVersion(inference.task.taskDescriptor?.getOriginTaskInfo()?.version ?: "")
                putInferenceId(inference.inferenceId)
                put("type", "java_module")
                put("module", "gather")
                put("funcEntry", "gather")
                put("ratio", report)
                put("result", 0)
                put(
                    "costMs", with(DownloadDispatcher2.getTimingRecord(inference)) { endTime - startTime }
                )
            }
            EveLog.d("[EvePerf], select by ratio:$report, log:$log")
            log.report()
        }

        run {
            val log = PerfReport().apply {
                putTaskId(inference.task.taskId)
                putVersion(inference.task.taskDescriptor?.getOriginTaskInfo()?.version ?: "")
                putInferenceId(inference.inferenceId)
                put("type", "java_module")
                put("module", "gather")
                put("funcEntry", "compat")
                put("ratio", report)
                put("result", 0)
                put(
                    "costMs", with(DownloadDispatcher2.getTimingRecord(inference)) { gatherEndTime - endTime }
                )
            }
            EveLog.d("[EvePerf], luaPipe records select by ratio:$report, log:$log")
            log.report()
        }
    }

    /**
     * The processor callbacks report nothing in this listener.
     */
    override fun onProcessorBegin(inference: Inference, processor: Processor<*, *>, schedulerInfo: SchedulerInfo) {

    }

    override fun onProcessorEnd(inference: Inference, processor: Processor<*, *>, schedulerInfo: SchedulerInfo) {
    }

    override fun onProcessorError(inference: Inference, processor: Processor<*, *>, input: Any?, error: Throwable?, schedulerInfo: SchedulerInfo) {
    }

    /**
     * The two stopwatch marks are recorded before doReportInferenceStopWatch reads stopWatchInfo,
     * so they appear in its detail; an ABORT result returns before any report and before the
     * native frees.
     */
    override fun reportResult(inference: Inference, inferenceResult: InferenceResult, outputData: Any?) {
        if (inferenceResult.state == InferenceState.ABORT) {
            return
        }
        doReportCustomPerfV2(inference, inferenceResult)
        inference.stopWatch.record("t_reportCustomPerf")

        doReportTaskLuaEvent(inference, inferenceResult, outputData)
        inference.stopWatch.record("t_reportTaskEvent")
        doReportInferenceStopWatch(inference, inferenceResult)
    }

    /**
     * SUCCESS gives 0, ABORT 2 and every other state 1; 2 is not reached through reportResult
     * because aborted results return earlier.
     */
    private fun toResultCode(state: InferenceState) = when (state) {
        InferenceState.SUCCESS -> 0
        InferenceState.ABORT -> 2
        else -> 1
    }

    private fun doReportCustomPerfV2(inference: Inference, inferenceResult: InferenceResult) {
        run {
            // The trace must have a root span; otherwise the non-null assertion throws and the
            // rest of reportResult does not run.
            val rootSpan = DownloadDispatcher2.getPerfRecord(inference).trace().rootSpan()!!
            val taskId = inference.task.taskId
            val ratioConfig = config.ratioConfig()
            // Successes and failures are sampled with separate ratios; run is inline, so the
            // return below leaves doReportCustomPerfV2 itself.
            val report = if (inferenceResult.state == InferenceState.SUCCESS) {
                ratioConfig.getSuccessRatio(taskId)
            } else {
                ratioConfig.getFailRatio(taskId)
            }
            if (!DelayedTasks.isHit(report)) {
                EveLog.i("InferenceMonitor#reportCustomPerf, not select by ratio:$report")
                return
            }
            val result = toResultCode(inferenceResult.state)
            val log = PerfReport().apply {
                putTaskId(taskId)
                putVersion(inference.task.taskDescriptor?.getOriginTaskInfo()?.version ?: "")
                putInferenceId(inference.inferenceId)
                put("type", "task")
                put("publishId", inference.task.taskDescriptor?.getOriginTaskInfo()?.keepTaskId ?: 0)
                put("ratio", report)
                put("result", result)
                // Only ERROR adds errMsg; other non-success states are reported as result 1 with
                // no message.
                if (inferenceResult.state == InferenceState.ERROR) {
                    val error = inferenceResult.error
                    val errorMsg = error?.message ?: "Unknown error"
                    put("errMsg", errorMsg)
                }
                // Root span duration converted from nanos to millis, e.g. 1_500_000_000 ns gives
                // 1500.
                put("costMs", TimeUnits.nanosToMillis(rootSpan.timeRange().durationNanos()))
            }
            EveLog.i("InferenceMonitor#reportCustomPerf, select by ratio:$report, log:$log")
            log.report()
        }
    }

    // Events: FINISH, CANCEL, FAIL
    private fun doReportTaskLuaEvent(inference: Inference, inferenceResult: InferenceResult, outputData: Any?) {
        // Sends one eve_infer_task_event carrying the ratio, pipeline, total cost and either
        // stream output or processor details.
        val rootSpan = DownloadDispatcher2.getPerfRecord(inference).trace().rootSpan()!!

        // The notify ratio is used only when the origin task info opts in, defaulting to 1f if the
        // descriptor lacks one; a null descriptor falls to the config task event ratio.
        val ratio = with(inference.task) {
            if (taskDescriptor?.getOriginTaskInfo()?.useNotifyRatio() ?: false) {
                taskDescriptor?.getNotifyRatio() ?: 1f
            } else {
                config.getTaskEventRatio(taskId)
            }
        }

        if (ratio >= 0) {
            EveLog.i { "InferenceMonitor#reportTaskLuaEvent, ratio:$ratio" }
        }

        if (!DelayedTasks.isHit(ratio)) {
            return
        }

        // addProperty replaces an existing member, so the pipeline value left in the JSON is
        // inference.pipeline, not the one from the result.
        val extraLog = JsonObject().apply {
            addProperty("ratio", ratio)
            addProperty("pipeline", inferenceResult.pipeline)
            addProperty("totalCost", TimeUnits.nanosToMillis(rootSpan.timeRange().durationNanos()))
            addProperty("pipeline", inference.pipeline)

            // Stream inferences carry the output value or error, others a per-processor breakdown.
            if (inference.isStreamInference) {
                addLuaEventInfo(this, inferenceResult, outputData)
            } else {
                addProcessDetail(this, inference, inferenceResult)
            }
        }

        val event = when (inferenceResult.state) {
            InferenceState.SUCCESS -> "FINISH"
            InferenceState.ABORT -> "CANCEL"
            else -> "FAIL"
        }

        val extraParams = gson.toJson(extraLog)

        EveLogger.logTaskEvent(
            inference.task.taskId,
            "eve_infer_task_event",
            event,
            taskInfoJson(inference.task),
            extraParams
        )
    }

    //上报性能
    private fun doReportInferenceStopWatch(inference: Inference, inferenceResult: InferenceResult) {
        // Unsampled runs only free native memory and the stopwatch. Sampled runs free memory first
        // and then mark t_releaseNativeCache, so that release time is in the detail read next; a
        // stopwatchInfo that does not parse or lacks "detail" leaves detail out but the report is
        // still sent, and the stopwatch is freed after reporting.
        val taskId = inference.task.taskId
        if (!DelayedTasks.isHit(config.stopWatchRatioConfig().getRatio(taskId))) {
            freeMemoryByInferenceId(inference.task.taskId, inference.inferenceId)
            LuaNativeUtil.freeInferenceStopWatch(taskId, inference.inferenceId)
            return
        }
        freeMemoryByInferenceId(inference.task.taskId, inference.inferenceId)
        inference.stopWatch.record("t_releaseNativeCache")
        val inferenceStopWatchInfo = inference.stopWatch.stopWatchInfo()
        val result = toResultCode(inferenceResult.state)
        val log = StopWatchReport().apply {
            putTaskId(inference.task.taskId)
            putVersion(inference.task.taskDescriptor?.getOriginTaskInfo()?.version ?: "")
            putInferenceId(inference.inferenceId)
            resultCode = result
            try {
                val reportJson = JSONObject(inferenceStopWatchInfo)
                put("detail", reportJson.getJSONArray("detail"))
            } catch (e: Exception) {
                e.toString()
            }
        }
        log.report()
        LuaNativeUtil.freeInferenceStopWatch(taskId, inference.inferenceId)
    }

    /**
     * Any Throwable from the native release is swallowed; the log line appears only when the
     * release returns normally.
     */
    private fun freeMemoryByInferenceId(taskId: String, inferenceId: String) {
        try {
            LuaNativeUtil.freeMemoryByInferenceId(taskId, inferenceId)
            EveLog.i("EveInferenceManager# [KSwitch] freeByInferenceId: $taskId $inferenceId")
        } catch (e: Throwable) {
            // failures while releasing native memory are ignored
        }
    }

    /**
     * Null when the task yields no task info.
     */
    private fun taskInfoJson(task: InferenceTask): String? {
        return task.toTaskInfo()?.toJson()
    }

    /**
     * On success with a Map output, the value is stored under "key" (default "result"), e.g. key
     * "score", value "{\"a\":1}", jsonDecode true gives "score":{"a":1}; non-Map output adds
     * nothing. On ERROR, a missing error is replaced by a placeholder exception so errMsg reads
     * "ClassName: message".
     */
    private fun addLuaEventInfo(jsonObject: JsonObject, inferenceResult: InferenceResult, outputData: Any?) {
        if (inferenceResult.state == InferenceState.SUCCESS) {
            if (outputData is Map<*, *>) {
                val jsonDecode: Boolean = (outputData.get("jsonDecode") as? Boolean) ?: false
                val realValue: String? = outputData.get("value") as? String
                val key: String = (outputData.get("key") as? String) ?: "result"
                if (jsonDecode) {
                    // A value that is missing or not valid JSON is stored as a plain string
                    // instead.
                    try {
                        jsonObject.add(key, JsonParser.parseString(realValue))
                    } catch (e: Exception) {
                        jsonObject.addProperty(key, realValue)
                    }
                } else {
                    jsonObject.addProperty(key, realValue)
                }
            }
        } else if (inferenceResult.state == InferenceState.ERROR) {
            val error = inferenceResult.error ?: IllegalStateException("Fail but no error")
            jsonObject.addProperty("errMsg", "${error.javaClass.simpleName}: ${error.message}")
            jsonObject.addProperty("exception", formatThrowable(error))
        }
    }

    /**
     * One item per processor with its label, recorded output if any and its costs; on ERROR the
     * top-level errMsg is rewritten with the same value on each pass, and a processor's own error
     * adds its formatted trace.
     */
    private fun addProcessDetail(jsonObject: JsonObject, inference: Inference, inferenceResult: InferenceResult): JsonObject {
        val processDetail = JsonArray()
        val perfRecord = DownloadDispatcher2.getPerfRecord(inference)
        for (processor in perfRecord.processors()) {
            val item = JsonObject()
            item.addProperty("label", processor.label)
            val processorResult = perfRecord.getResult(processor)
            if (processorResult != null && processorResult.recordOutput) {
                val output = processorResult.output
                if (output != null) {
                    try {
                        // Serialization failures keep the item, with outputError instead of
                        // output.
                        item.add("output", gson.toJsonTree(output))
                    } catch (e: Throwable) {
                        EveLogger.logExceptionEvent(e)
                        item.addProperty("outputError", e.message)
                    }
                }
            }
            if (inferenceResult.state == InferenceState.ERROR) {
                val errorMsg = inferenceResult.error?.message ?: "Unknown error"
                jsonObject.addProperty("errMsg", errorMsg)
                if (processorResult?.error != null) {
                    try {
                        item.addProperty("exception", formatThrowable(processorResult.error))
                    } catch (e: Throwable) {
                        // If formatting fails, both the formatting failure and the processor's
                        // error go to the exception log.
                        EveLogger.logExceptionEvent(e)
                        EveLogger.logExceptionEvent(processorResult.error)
                    }
                }
            }
            // time between scheduler start/finish records of this processor
            var execCost = 0L
            var waitCost = 0L
            // If several records share a name, the last one wins; a record without a span counts
            // as 0.
            for (perf in perfRecord.getPerfList(processor)) {
                when (perf.name) {
                    "scheduler_start" -> waitCost = perf.span()?.costNanos() ?: 0L
                    "scheduler_finish" -> execCost = perf.span()?.costNanos() ?: 0L
                }
            }
            item.addProperty("execCost", TimeUnits.nanosToMillis(execCost))
            item.addProperty("waitCost", TimeUnits.nanosToMillis(waitCost))
            processDetail.add(item)
        }
        // Inferences with no processors get no processDetail member.
        if (processDetail.size() > 0) {
            jsonObject.add("processDetail", processDetail)
        }
        return jsonObject
    }

    /**
     * Newlines and tabs become '#' so the trace fits one JSON string line, e.g. "E\n\tat A"
     * becomes "E##at A".
     */
    private fun formatThrowable(error: Throwable): String {
        var stackTrace = getStackTraceString(error)
        if (error is StackOverflowError) {
            stackTrace = trimStackOverflowTrace(stackTrace)
        }
        return stackTrace.replace("\n", "#").replace("\t", "#")
    }

    /**
     * Falls back to error.toString() when writing the trace fails; StringWriter.close is declared
     * to throw IOException.
     */
    private fun getStackTraceString(error: Throwable): String {
        var stackTrace = error.toString()
        try {
            StringWriter().use { strWriter ->
                error.printStackTrace(PrintWriter(strWriter))
                stackTrace = strWriter.toString()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stackTrace
    }

    // StackOverflowError traces repeat the same frames; keep each distinct line once
    private fun trimStackOverflowTrace(detail: String): String {
        // ImmutableSet.copyOf keeps each line's first occurrence in order and drops repeats, e.g.
        // "a\nb\nb\nb" becomes "a\nb\n", since each kept line gets a trailing newline.
        val lines = ImmutableSet.copyOf(detail.split("\n").toTypedArray()).asList()
        val stackTrace = StringBuilders.obtain()
        for (line in lines) {
            stackTrace.append(line)
            stackTrace.append("\n")
        }
        return stackTrace.substring(0)
    }

    companion object
}
