/*
 * Plugin contract under plugin name "main" that checks a first and a second PluginResult in turn,
 * each with a useCache flag and a SecurityCallback, answering a boolean or throwing KSException.
 */
package com.kuaishou.android.security.internal.plugin.bundle;

import com.kuaishou.android.security.base.exception.KSException;
import com.kuaishou.android.security.internal.common.SecurityCallback;
import com.kuaishou.android.security.internal.plugin.PluginInfo2;
import com.kuaishou.android.security.internal.plugin.PluginResult;
import com.kuaishou.android.security.internal.plugin.SecurePlugin;

@PluginInfo2(pluginName = "main")
public interface BundleChecker extends SecurePlugin {

    boolean checkFirst(PluginResult first, boolean useCache, SecurityCallback callback) throws KSException;

    boolean checkSecond(PluginResult second, boolean useCache, SecurityCallback callback) throws KSException;
}
