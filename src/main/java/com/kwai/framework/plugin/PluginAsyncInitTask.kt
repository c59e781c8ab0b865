/*
 * Runs the asynchronous plugin start-up. When Dva is enabled, it first wipes installed plugins and
 * cached configs after a system update, and clears the stored base configs after an app update. It
 * then registers the split configs that still need fetching, preloads feature split data, and
 * starts SplitManager, blocking until SplitManager's base config is prepared. After that it wires
 * up listeners, caches, monitors and reporters. enablePluginIfNeeded then picks a base config
 * whose plugins are cached and enables it, and the finally block counts down
 * postInitHighPrioTasksLatch and releases initLock.
 */
package com.kwai.framework.plugin

import pluginprefs.PluginPreferences

import appenv.AppEnv as BuildInfo

import com.kwai.plugin.dva.Dva
import com.kwai.plugin.dva.repository.model.PluginConfig
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.sdk.privacy.interceptors.PackageInfoInterceptor
import com.velbeno.utility.Log

import plugin.download.PluginDownloadExtension

import split.SplitManager

import k11.DownloadDispatcher2
import k11.EndCallback
import k11.WelviLioEmitHandler
import app.plugin.download.PluginCacheImpl

import app.plugin.download.IncrementPatcher

import m21.EditorCompat

import plugin.install.PluginSoReporter

import pv1.PluginSoRegistry

/**
 * startTime is a millisecond timestamp from the caller; the cost log near the end subtracts it
 * from currentTimeMillis.
 */
class PluginAsyncInitTask(@JvmField val startTime: Long) : Runnable {

  override fun run() {
    // This return happens before the try, so the finally block's countDown and unlock do not run
    // on this path.
    if (PatchProxy.applyVoid(null, this, PluginAsyncInitTask::class.java, "1")) {
      return
    }
    val pluginManager = PluginManager.INSTANCE
    try {

    // Both the system-update and app-update handling below run only when Dva is enabled.
    if (pluginManager.isDvaEnabled()) {
      // After a system update every installed plugin is dropped
      if (PatchProxy.apply(null, pluginManager, PluginManager::class.java, "47") == PatchProxyResult::class.java
        && pluginManager.configStore().isSystemUpdate()
      ) {
        Log.warn("PluginManager", "system update, need delete all plugin")
        // The order of these resets matters: installed plugins go first, then cached configs, then
        // the stored system version, the experiment base config, and finally the reset callback.
        Dva.instance().pluginInstallManager.deleteAll()
        pluginManager.configCache().deleteCachedConfigs()
        pluginManager.configStore().updateSystemVersion()
        pluginManager.settings().setExpBaseConfig(null)
        EndCallback.onConfigReset()
      }

      if (PatchProxy.apply(null, pluginManager, PluginManager::class.java, "48") == PatchProxyResult::class.java) {
        if (!PatchProxy.applyVoid(null, pluginManager, PluginManager::class.java, "49")) {
          try {
            val buildConfigVn = BuildInfo.versionName
            val realVn = PackageInfoInterceptor.getPackageInfo(
              PluginManager.mContext.packageManager, PluginManager.mContext.packageName, 0
            ).versionName
            if (buildConfigVn != realVn) {
              // The exception is only built, never thrown
              IllegalStateException("version name from build config: $buildConfigVn, from pkg manager: $realVn")
            }
          } catch (t: Throwable) {
          }
        }

        // On an app update, all three stored base configs are cleared before the app version is
        // updated and the config is reloaded, so enablePluginIfNeeded later in this run finds no
        // updated or default config unless something sets them again.
        if (pluginManager.configStore().isAppUpdate()) {
          Log.info("PluginManager", "app update, need stored config")
          pluginManager.settings().setDefaultBaseConfig(null)
          pluginManager.settings().setBaseConfig(null)
          pluginManager.settings().setExpBaseConfig(null)

          // isNewUser is forced to false only when a non-null, non-empty reported source is
          // stored.
          val hasNewSourceUserReported = !PluginPreferences.getReportedSource().isNullOrEmpty()
          if (hasNewSourceUserReported) {
            val editor = PluginPreferences.preferences.edit()
            editor.putBoolean("isNewUser", false)
            EditorCompat.apply(editor)
          }
          pluginManager.configStore().updateAppVersion()
          EndCallback.onConfigReset()

          pluginManager.reloadConfig()
        }
      }
    }

    if (!PatchProxy.applyVoid(null, null, DownloadDispatcher2::class.java, "8")) {
      val configs = DownloadDispatcher2.getSplitConfigs()
      if (configs != null) {
        // Only splits for which isFetchRequired is true become PluginConfig entries, built from
        // the split name with 0, an empty string and null as the other arguments. For example,
        // with splits a and b where only a needs fetching, one config for a is passed on.
        val fetchSplitConfigs = configs
          .filter { DownloadDispatcher2.isFetchRequired(it.splitName()) }
          .map { PluginConfig(it.splitName(), 0, "", null) }
        Dva.instance().pluginInstallManager.updatePluginConfigs(fetchSplitConfigs)
      }
    }

    // Preload the lib and apk data of every feature split
    PluginDownloadExtension.holder().getFeatureDetails()?.splits?.forEach {
          it.getPrimaryLibData(PluginManager.mContext)
          it.getApkDataList(PluginManager.mContext)
        }

    if (pluginManager.isDvaEnabled()) {
      DownloadDispatcher2.autoPullFeatureConfig()
    }

    SplitManager.init(PluginManager.mContext)
    Log.info("PluginManager", "start asyncinit split plugin")

    // get() blocks this thread until SplitManager's base config prepare task finishes; an
    // exception from it skips the remaining steps and goes straight to the finally block.
    SplitManager.getBaseConfigPrepareTaskRes().get()

    Log.info("PluginManager", "start asyncinit feature plugin")
    PluginDownloadExtension.tryFeaturePluginPrepareDownloadIfNeeded()

    // The install listener is registered before enablePluginIfNeeded, so it is already in place
    // when enable runs.
    Dva.instance().pluginInstallManager.addInstallListener(AsyncInitInstallListener)

    enablePluginIfNeeded()

    PluginCacheImpl.initCacheAsync()

    EndCallback.initMonitor()
    EndCallback.registerObservers()
    EndCallback.registerReporters()

    WelviLioEmitHandler().start()

    PluginSoRegistry.setReporter(PluginSoReporter())

    if (pluginManager.isDvaEnabled()) {
      IncrementPatcher.setupWorkDir()
    }

    plugin.download.DvaInitTracker.onAsyncInitFinished()

    Log.info("PluginManager", "Dva async init cost ${System.currentTimeMillis() - startTime}")

    // LastConfigAppVersion is stored only when Dva is enabled, and only after every earlier step
    // has succeeded.
    if (pluginManager.isDvaEnabled()) {
      val versionName = BuildInfo.versionName
      val editor = PluginPreferences.preferences.edit()
      editor.putString("LastConfigAppVersion", versionName)
      EditorCompat.apply(editor)
    }

    pluginManager.updatePluginSettings()
    } finally {
      // The latch is counted down and the init lock released last, after settings are updated,
      // and also when a step throws, so waiters on either are never blocked forever.
      if (!PatchProxy.applyVoid(null, pluginManager, PluginManager::class.java, "45")) {
        PluginManager.postInitHighPrioTasksLatch.countDown()
        PluginManager.initLock.unlock()
      }
    }
  }

  /**
   * Plugins are counted as redundant when they are installed but their name is absent from
   * otherConfigs. For example, with A and B installed and otherConfigs holding only A, the
   * redundant list is [B]. If blockingGet throws, the base list is empty, so every installed
   * plugin is redundant.
   */
  private fun enablePluginIfNeeded() {
    val pluginManager = PluginManager.INSTANCE

    if (pluginManager.isDvaEnabled()
      && !PatchProxy.applyVoid(null, pluginManager, PluginManager::class.java, "51")
      && !PatchProxy.applyVoid(null, pluginManager, PluginManager::class.java, "52")
    ) {
      val dva = Dva.instance()
      val allInstalledPlugins = dva.pluginInstallManager.pluginConfigs
      val baseConfig = try {
        pluginManager.otherConfigs().blockingGet()
      } catch (e: Exception) {
        emptyList()
      }
      val redundantPlugins = allInstalledPlugins.filter { plugin ->
        baseConfig.firstOrNull { it.name == plugin.name } == null
      }

      // Try the updated, the default and then the latest passed base config, taking the first whose plugins are cached
      val localConfig = pluginManager.settings().getDefaultBaseConfig()
      val updatedConfig = pluginManager.settings().getBaseConfig()

      // An updated config that passes the cache check is promoted to default and cleared as
      // pending; one that fails is only cleared, and the default is tried next.
      if (updatedConfig != null) {
        if (pluginManager.pluginCache().hasValidCachedPlugin(updatedConfig.configs, redundantPlugins)) {
          pluginManager.settings().setDefaultBaseConfig(updatedConfig)
          pluginManager.settings().setBaseConfig(null)
          pluginManager.enable(updatedConfig.configs, allInstalledPlugins)
          return
        }
        pluginManager.settings().setBaseConfig(null)
      }

      if (localConfig != null) {
        if (pluginManager.pluginCache().hasValidCachedPlugin(localConfig.configs, redundantPlugins)) {
          pluginManager.enable(localConfig.configs, allInstalledPlugins)
          return
        }
        // A default config whose plugins are not cached is dropped, so it is not tried again on a
        // later run.
        pluginManager.settings().setDefaultBaseConfig(null)
      }

      val apkLatestBaseConfig = pluginManager.getLatestPassedBaseConfig()
      if (apkLatestBaseConfig != null
          && pluginManager.pluginCache().hasValidCachedPlugin(apkLatestBaseConfig.configs, redundantPlugins)
      ) {
        pluginManager.settings().setDefaultBaseConfig(apkLatestBaseConfig)
        pluginManager.settings().setBaseConfig(null)
        pluginManager.enable(apkLatestBaseConfig.configs, allInstalledPlugins)
      } else {
        // When no candidate passes the cache check, enable still runs with an empty config list
        // against the installed plugins.
        pluginManager.enable(emptyList(), allInstalledPlugins)
      }
    }
  }
}
