/*
 * Plugin API exposing a stream of detect-result strings and the current type.
 */
package app.har;

import io.reactivex.Observable;

import pluginhelper.PluginApi;

public interface HarDetector extends PluginApi {
    Observable<String> observeDetectResult();
    String getHarType();
}
