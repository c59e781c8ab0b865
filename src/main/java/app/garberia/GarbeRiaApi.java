/*
 * Plugin API returning analysis results as string keys mapped to string lists.
 */
package app.garberia;

import java.util.List;
import java.util.Map;

/**
 * Plugin public API
 */
public interface GarbeRiaApi extends pluginhelper.PluginApi {
    Map<String, List<String>> getAnalyseResult();
}
