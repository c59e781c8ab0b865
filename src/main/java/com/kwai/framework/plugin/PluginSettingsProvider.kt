/*
 * Returns the high-priority init config from the plugin settings, unless PatchProxy.apply returns
 * something other than the PatchProxyResult class, which is returned instead.
 */
package com.kwai.framework.plugin

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult

import p11.PanelHolderProvider

object PluginSettingsProvider : Function0<PanelHolderProvider?> {
  override fun invoke(): PanelHolderProvider? {
    val result = PatchProxy.apply(null, this, PluginSettingsProvider::class.java, "1")
    if (result != PatchProxyResult::class.java) {
      return result as PanelHolderProvider?
    }

    return PluginManager.INSTANCE.settings().getInitHighPrioConfig()
  }
}
