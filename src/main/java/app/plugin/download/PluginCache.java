/*
 * Store for plugin increment cache entries looked up by plugin name, implemented over the plugin
 * database by PluginCacheImpl.
 */
package app.plugin.download;

import java.util.List;

import app.plugin.cache.PluginIncrementCache;

public interface PluginCache {
    PluginIncrementCache findByName(String name);

    void insert(String name, String filePath, int downloadedVersion, String md5, String appVersion);

    void save(PluginIncrementCache pluginIncrementCache);

    List<PluginIncrementCache> listAll();

    void clearAll();

    List<PluginIncrementCache> findByNames(List<String> list);
}
