/*
 * Plugin contract under plugin name "main" that derives a name string from a PluginResult and a
 * second string, or throws KSException.
 */
package com.kuaishou.android.security.internal.plugin.bundle;

import com.kuaishou.android.security.base.exception.KSException;
import com.kuaishou.android.security.internal.plugin.PluginInfo2;
import com.kuaishou.android.security.internal.plugin.PluginResult;
import com.kuaishou.android.security.internal.plugin.SecurePlugin;

@PluginInfo2(pluginName = "main")
public interface BundleNameProvider extends SecurePlugin {
  String resolveName(PluginResult first, String second) throws KSException;
}
