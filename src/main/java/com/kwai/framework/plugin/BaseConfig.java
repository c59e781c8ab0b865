package com.kwai.framework.plugin;

import com.kwai.plugin.dva.repository.model.PluginConfig;

import java.util.List;

/** A base config of the plugin framework: the plugin configs that are enabled together. */
public class BaseConfig {
    public List<PluginConfig> configs;

    public BaseConfig(List<PluginConfig> configs) {
        this.configs = configs;
    }
}
