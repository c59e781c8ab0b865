package com.kuaishou.android.security.internal.plugin;

/** Plugin state made fresh by each initPlugin. */
public class DefaultPluginState implements PluginSet {
}
