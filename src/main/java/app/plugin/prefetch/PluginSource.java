/*
 * Common contract for the memory, network and composite sources: batch prefetch, single lookup,
 * and storing request–result pairs.
 */
package app.plugin.prefetch;

import io.reactivex.Observable;
import java.util.List;
import model.Plugin2;
import model.PluginModel;

/**
 * 插件提供器
 */
public interface PluginSource {
    Observable<List<Plugin2>> prefetchPlugins(List<PluginModel> list);

    Observable<Plugin2> getPlugin(PluginModel model);

    void savePlugins(List<PluginModel> reqList, List<Plugin2> resultList);
}
