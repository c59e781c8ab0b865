package afk.detect;

import androidx.fragment.app.c_2;

import ae3.Observable;

import pluginhelper.PluginApi;

/**
 * Adds to the detector calls a variant scoped to one fragment with a timeout in milliseconds.
 */
public interface AfkPlugin extends AfkDetector, PluginApi {
    Observable<Object> observeAfkFor(c_2 fragment, long timeoutMillis);
}
