/*
 * Maps each split name to a task id from PluginManager.initHighPrioProvider's tasks, yielding an
 * empty map when the provider or its tasks are null. For every split of each task, only apks whose
 * abi is "master" add an entry, named by buildSplitName from the split name and the apk variant.
 */
package com.kwai.framework.plugin

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult

import p11.ProcessorResult

object SplitTaskMapProvider: Function0<HashMap<String, Int>> {

  override fun invoke(): HashMap<String, Int> {

    val result =  PatchProxy.apply(null, this, SplitTaskMapProvider::class.java, "1")
    if (result != PatchProxyResult::class.java) {
      return result as HashMap<String, Int>
    }

    val tasks =  PluginManager.initHighPrioProvider?.tasks
    val idToSplitMap = HashMap<String, Int>()
    tasks.orEmpty()
        .forEach { processorResult: ProcessorResult ->
          val id = processorResult.taskId
          val containers = processorResult.content?.splitList()

          containers.orEmpty().forEach { container ->
            val name = container.splitName()
            container.apkList()?.filter {
              it.abi() == "master"
            }?.forEach {
              val splitName = PluginManager.buildSplitName(name, it.variant())
              // When two tasks produce the same split name, the later task's id overwrites the
              // earlier one.
              idToSplitMap[splitName] = id
            }
          }
        }
    return idToSplitMap
  }
}
