package com.kwai.framework.plugin

import plugin.download.PluginDownloadExtension
import plugin.install.PluginInstallListener

/** Added once async init is done: each plugin install from then on is reported as a use of the plugin. */
object AsyncInitInstallListener : PluginInstallListener {
  override fun beforeInstall(name: String) {
    PluginDownloadExtension.INSTANCE.reportUsageAsync(name)
  }
}
