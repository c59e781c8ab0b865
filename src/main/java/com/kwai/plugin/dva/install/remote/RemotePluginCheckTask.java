/*
 * Checks a plugin version without changing anything. The check passes when the install manager
 * reports the plugin loaded or when a regular file exists at that version's packageFile path;
 * otherwise it fails with CODE_NOT_INSTALLED.
 */
package com.kwai.plugin.dva.install.remote;

import android.content.Context;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.install.error.PluginInstallException;

/** Verifies that a plugin version is in place: installed, or its package fetched. */
public class RemotePluginCheckTask extends RemoteTask<Void> {
    public final Context context;
    public final String pluginName;
    public final int version;

    public RemotePluginCheckTask(Context context, String pluginName, int version) {
        this.context = context;
        this.pluginName = pluginName;
        this.version = version;
    }

    @Override
    protected Void run() throws PluginInstallException {
        // The loaded state ignores the version, so a loaded plugin passes whatever version is
        // asked.
        if (!Dva.instance().getPluginInstallManager().isInstalled(pluginName)
                && !packageFile(context, pluginName, version).isFile()) {
            throw new PluginInstallException(PluginInstallException.CODE_NOT_INSTALLED,
                    pluginName + " " + version + " is not installed", null);
        }
        return null;
    }
}
