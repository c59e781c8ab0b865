package app.databridge

import app.filter4.FilterSpec
import query.ContentViewProvider
import result.ProcessorResult
import task.InferenceTask

/** What the app asks of the on-device data bridge: run tasks, feed events, read and provide data. */
interface DataBridgeApi {

    fun dispatchTask(task: InferenceTask)

    fun registerCommonProvider(scheme: String, provider: (ProcessorResult) -> ProcessorResult?)

    fun dispatchEvents(task: InferenceTask, events: List<FilterSpec>)

    fun queryData(task: InferenceTask, query: ContentViewProvider): List<ProcessorResult>

    fun getData(task: InferenceTask, scheme: String, arg: ProcessorResult): ProcessorResult?
}
