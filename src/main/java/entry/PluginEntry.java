/*
 * Carries one loaded plugin in the shape of the Plugin interface. The name, parsed info and class
 * loader are fixed at construction. Package info and application are public mutable fields that
 * stay null until assigned, and the getters return whatever they hold at the time.
 */
package entry;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.kwai.plugin.dva.entity.Plugin;
import com.kwai.plugin.dva.repository.model.PluginInfo;

/** A plugin as the installer loads it: the parsed info and package, its class loader and application. */
public class PluginEntry implements Plugin {
    public final String name;
    public final PluginInfo pluginInfo;
    public final ClassLoader classLoader;
    /**
     * This is not a constructor argument, so getPackageInfo returns null until it is assigned.
     */
    public PackageInfo packageInfo;
    public Context application;

    public PluginEntry(String name, PluginInfo pluginInfo, ClassLoader classLoader) {
        this.name = name;
        this.pluginInfo = pluginInfo;
        this.classLoader = classLoader;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public PluginInfo getPluginInfo() {
        return pluginInfo;
    }

    @Override
    public ClassLoader getClassLoader() {
        return classLoader;
    }

    @Override
    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    @Override
    public Context getApplication() {
        return application;
    }
}
