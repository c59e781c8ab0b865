/*
 * Plugin contract that adds, on top of AfkDetector, a stream of AFK events for a FragmentActivity
 * with a timeout in milliseconds.
 */
package afk.detect;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

import pluginhelper.PluginApi;

public interface AfkPlugin extends AfkDetector, PluginApi {
    Observable<Object> observeAfkFor(FragmentActivity fragment, long timeoutMillis);
}
