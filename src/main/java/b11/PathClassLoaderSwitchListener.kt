package b11

import com.kwai.framework.plugin.PluginManager
import configstore.ConfigGroupListener
import configstore.ConfigItem

/** Follows the "feature_plugin_use_path_classloader" switch into the plugin settings; a removed switch counts as on. */
object PathClassLoaderSwitchListener : ConfigGroupListener {
  override fun onChanged(group: String?, item: ConfigItem?) {
    val on = item?.getValue(java.lang.Boolean::class.java, true) as? Boolean ?: true
    PluginManager.INSTANCE.settings().setUsePathClassLoader(on && !PluginManager.INSTANCE.noNeedUsePathClassLoader())
  }
}
