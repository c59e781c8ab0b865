package plugin.features;

import com.kwai.plugin.dva.repository.model.PluginConfig;

import io.reactivex.Single;

import java.util.List;

/** Gives the configs of the plugins that can be installed. */
public interface PluginConfigSource {

    Single<List<PluginConfig>> loadPluginConfigs();
}
