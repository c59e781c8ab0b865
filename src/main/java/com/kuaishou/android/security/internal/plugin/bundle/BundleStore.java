/*
 * Plugin contract under plugin name "main" that declares saving byte buffers by name, checking
 * whether a name exists, level-based lookups returning byte arrays, and an int version lookup,
 * each able to throw KSException.
 */
package com.kuaishou.android.security.internal.plugin.bundle;

import com.kuaishou.android.security.base.exception.KSException;
import com.kuaishou.android.security.internal.plugin.PluginInfo2;
import com.kuaishou.android.security.internal.plugin.SecurePlugin;

@PluginInfo2(pluginName = "main")
public interface BundleStore extends SecurePlugin {
  int saveBytes(String name, byte[] buffer) throws KSException;

  boolean exists(String name) throws KSException;

  byte[] loadString(int level, String name, String pkgName) throws KSException;

  byte[] loadBytes(int level, String ordex, byte[] dexPath) throws KSException;

  int getVersionCode(String parent) throws KSException;

  byte[] storeBytes(int version, String loadLevel, byte[] url) throws KSException;
}
