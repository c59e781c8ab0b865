/*
 * Turns an inference task into a TaskInfo that serializes to JSON through the shared Gson
 * instance.
 */
package app.taskinfo

import com.kwai.sdk.eve.internal.common.utils.gson
import com.kwai.sdk.eve.internal.inference.InferenceTask

/** The task fields a task event reports. */
class TaskInfo(val taskId: String, val version: String?, val pipeline: String?, val publishId: Long?) {
    fun toJson(): String = gson.toJson(this)
}

/**
 * Version prefers the descriptor's original info over the task's own; publishId stays null when
 * the task has no descriptor.
 */
fun InferenceTask.toTaskInfo(): TaskInfo? =
    TaskInfo(taskId, taskDescriptor?.getOriginTaskInfo()?.version ?: info.version, pipeline,
        taskDescriptor?.getOriginTaskInfo()?.keepTaskId)
