package com.kuaishou.android.security.internal.plugin;

/** State of the loaded plugins. */
public interface PluginSet {
}
