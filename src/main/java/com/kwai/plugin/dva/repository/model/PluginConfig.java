package com.kwai.plugin.dva.repository.model;

import java.util.List;

/** The config of a plugin to install, as the plugin repository gives it. */
public class PluginConfig {

    /** The plugin's name (for a split, the split's name). */
    public String name;

    /** Names of the plugins this one needs installed first. */
    public List<String> depends;
    /** The version of the plugin build to install. */
    public int version;
    /** The version code of the build. */
    public int versionCode;
    /** Where the plugin's package is downloaded from ("" for a split that ships with the app), and its size (KB). */
    public String url;
    public long sizeInKB;
    /** The patch (increment) to this build, its size (KB), the full package it applies to, and whether to patch. */
    public String patchUrl;
    public long patchSizeInKB;
    public String sourceUrl;
    public boolean shouldPatch;
    /** Whether the plugin is preloaded, or downloaded ahead for disk preload. */
    public boolean preloaded;
    public boolean downloadForDiskPreload;

    public boolean isPreloaded() {
        return preloaded;
    }

    public boolean isDownloadForDiskPreload() {
        return downloadForDiskPreload;
    }

    public PluginConfig() {
    }

    public PluginConfig(String name, List<String> depends) {
        this.name = name;
        this.depends = depends;
    }

    public PluginConfig(String name, int version, String url, List<String> depends) {
        this(name, depends);
        this.version = version;
        this.url = url;
    }

    /** The split's name, for the config of a feature split. */
    public String splitName() {
        return name;
    }
}
