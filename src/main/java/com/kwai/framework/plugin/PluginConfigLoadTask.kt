/*
 * Loads plugin config settings. It prepares DownloadDispatcher2 and blocks until configLoadLatch
 * is released. If at least five minutes have passed since PluginManager.initTime, it stores the
 * latest passed base config as the base config. It then reads the path-classloader and
 * host-library-first switches, both defaulting to true, into the settings.
 */
package com.kwai.framework.plugin

import b11.PathClassLoaderSwitchListener

import com.kwai.robust.PatchProxy
import com.kwai.sdk.switchconfig.SwitchConfig

import k11.DownloadDispatcher2

object PluginConfigLoadTask : java.lang.Runnable {
  override fun run() {
    if (PatchProxy.applyVoid(null, this, PluginConfigLoadTask::class.java, "1")) return

    DownloadDispatcher2.prepare()

    val pluginManager = PluginManager.INSTANCE
    // await blocks this thread until the latch reaches zero, so nothing below runs before that.
    pluginManager.configLoadLatch.await()

    // Compare a newer base config in 5 minutes.
    if (System.currentTimeMillis() - PluginManager.initTime >= AWAIT_STORED_CONFIG_INTERVAL) {
      val cachedBaseConfig = pluginManager.getLatestPassedBaseConfig()
      if (cachedBaseConfig != null) {
        pluginManager.settings().setBaseConfig(cachedBaseConfig)
      }
    }

    if (!PatchProxy.applyVoid(null, pluginManager, PluginManager::class.java, "32")) {
      try {
        // The path classloader is used only when noNeedUsePathClassLoader is false and the switch
        // is true; the listener is added after the initial value is stored.
        val usePathClassLoader = !pluginManager.noNeedUsePathClassLoader()
          && SwitchConfig.getInstance().getBooleanValue("feature_plugin_use_path_classloader", true)
        pluginManager.settings().setUsePathClassLoader(usePathClassLoader)
        SwitchConfig.getInstance().addListener("feature_plugin_use_path_classloader", PathClassLoaderSwitchListener)
      } catch (t: Throwable) {
      }
    }
    try {
      pluginManager.settings().setHostLibraryFirst(SwitchConfig.getInstance().getBooleanValue("host_library_first", true))
    } catch (t: Throwable) {
    }
  }

  /**
   * 5 * 60 * 1000 = 300000 ms.
   */
  private const val AWAIT_STORED_CONFIG_INTERVAL = 5 * 60 * 1000L
}
