package com.kwai.plugin.dva.repository.model;

import java.util.ArrayList;
import java.util.List;

/** What an installed plugin's package holds: archive path, native lib dir, application class and components. */
public class PluginInfo {
    public int version;
    public String apkPath;
    public String soDir;
    public String application;
    public List<ContentProviderInfo> contentProviders = new ArrayList<>();
    public List<BroadcastReceiverInfo> broadcasts = new ArrayList<>();
}
