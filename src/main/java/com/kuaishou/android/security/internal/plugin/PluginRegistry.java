package com.kuaishou.android.security.internal.plugin;

/** Helper that locates plugin bundles; passed through to the plugin manager. */
public interface PluginRegistry {
}
