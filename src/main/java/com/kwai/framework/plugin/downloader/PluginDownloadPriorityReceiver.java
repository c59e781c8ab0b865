package com.kwai.framework.plugin.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

import plugin.download.PluginDownloadExtension;

/**
 * Receives, in the main process, the download priorities that other processes ask for: one plugin's
 * priority ("plugin_name", "priority"), or every known plugin's ("update_all_plugins").
 */
public class PluginDownloadPriorityReceiver extends BroadcastReceiver {

    public static final Companion Companion = new Companion();

    @Override
    public void onReceive(Context context, Intent intent) {
        PluginDownloadExtension extension = PluginDownloadExtension.INSTANCE;
        if (intent.getBooleanExtra("update_all_plugins", false)) {
            for (Map.Entry<String, PluginDownloadExtension.PluginDownloadInfo> entry
                    : PluginDownloadExtension.pluginDownloadInfoMap.entrySet()) {
                extension.setPluginPriority(entry.getKey(), entry.getValue().getDownloadPriority());
            }
            return;
        }
        String pluginName = intent.getStringExtra("plugin_name");
        if (pluginName != null) {
            extension.setPluginPriority(pluginName, intent.getIntExtra("priority", 0));
        }
    }

    /** The senders' side; the intents are built where they are sent. */
    public static final class Companion {
        private Companion() {
        }
    }
}
