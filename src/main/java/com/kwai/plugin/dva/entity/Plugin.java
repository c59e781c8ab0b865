package com.kwai.plugin.dva.entity;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.kwai.plugin.dva.repository.model.PluginInfo;

/** A loaded plugin: its name, what its package declares, its class loader and its application. */
public interface Plugin {
    String getName();

    PluginInfo getPluginInfo();

    ClassLoader getClassLoader();

    PackageInfo getPackageInfo();

    Context getApplication();
}
