/*
 * Implements DataBridgeApi by forwarding each call: dispatches go to dataStreamCenter wrapped in a
 * task object, provider registration and single lookups go to bridge, and queries go to
 * dataWarehouse.
 */
package app.databridge

import appcontext.AppContext
import datacore.DataBridgeRegistry
import datacore.DataContext
import datacore.DataStreamCenter
import datacore.DataWarehouse
import datacore.DispatchEventsTask
import datacore.DispatchTaskTask
import datacore.EventSink
import app.filter4.FilterSpec
import query.ContentViewProvider
import result.ProcessorResult
import task.InferenceTask

class DataBridge(context: AppContext) : DataBridgeApi {

  /**
   * All four lateinit fields must be assigned before any API method runs, or Kotlin throws
   * UninitializedPropertyAccessException.
   */
  lateinit var bridge: DataBridgeRegistry
  lateinit var dataStreamCenter: DataStreamCenter
  lateinit var dataWarehouse: DataWarehouse
  lateinit var eventSink: EventSink
  val contextHolder = DataContext(context)

  override fun dispatchTask(task: InferenceTask) {
    dataStreamCenter.dispatch(task, DispatchTaskTask(dataStreamCenter, task))
  }

  override fun registerCommonProvider(scheme: String, provider: (ProcessorResult) -> ProcessorResult?) {
    bridge.registerCommonProvider(scheme, provider)
  }

  override fun dispatchEvents(task: InferenceTask, events: List<FilterSpec>) {
    dataStreamCenter.dispatch(task, DispatchEventsTask(dataStreamCenter, task, events))
  }

  /**
   * Bracket syntax calls the warehouse's operator get with task and query.
   */
  override fun queryData(task: InferenceTask, query: ContentViewProvider): List<ProcessorResult> = dataWarehouse[task, query]

  /**
   * Bracket syntax calls the registry's operator get with three keys, returning its nullable
   * result unchanged.
   */
  override fun getData(task: InferenceTask, scheme: String, arg: ProcessorResult): ProcessorResult? = bridge[task, scheme, arg]
}
