package com.kwai.plugin.dva.install;

/**
 * Told by the plugin install manager each time a plugin's install state changes: the action
 * (ACTION_*), the plugin, its type, its download priority and, for a failure, the reason.
 */
public interface DownloadListener {
    long ACTION_INSTALLED = 1;
    long ACTION_FAILED = 2;

    void onStateChanged(long action, String pluginName, int pluginType, int modulePriority, String reason);
}
