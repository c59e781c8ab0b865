/*
 * Marker interface of the security plugin, tied by its annotation to the native plugin named
 * "main".
 */
package com.kuaishou.android.security.internal.plugin.bundle;

import com.kuaishou.android.security.internal.plugin.PluginInfo2;
import com.kuaishou.android.security.internal.plugin.SecurePlugin;

@PluginInfo2(pluginName = "main")
public interface BundleThree extends SecurePlugin {
}
