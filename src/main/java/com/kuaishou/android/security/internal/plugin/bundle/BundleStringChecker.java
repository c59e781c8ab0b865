/*
 * Plugin contract under plugin name "main" that checks one string at a time against a PluginResult
 * (a name, path, host or message), answering true or false or throwing KSException.
 */
package com.kuaishou.android.security.internal.plugin.bundle;

import com.kuaishou.android.security.base.exception.KSException;
import com.kuaishou.android.security.internal.plugin.PluginInfo2;
import com.kuaishou.android.security.internal.plugin.PluginResult;
import com.kuaishou.android.security.internal.plugin.SecurePlugin;

@PluginInfo2(pluginName = "main")
public interface BundleStringChecker extends SecurePlugin {
    boolean verifyName(PluginResult result, String name) throws KSException;

    boolean verifyPath(PluginResult result, String path) throws KSException;

    boolean verifyHost(PluginResult result, String host) throws KSException;

    boolean verifyMessage(PluginResult result, String host) throws KSException;
}
