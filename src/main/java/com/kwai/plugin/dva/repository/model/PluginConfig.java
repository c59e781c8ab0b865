package com.kwai.plugin.dva.repository.model;

/** The config of a plugin to install, as the plugin repository gives it. */
public class PluginConfig {
}
