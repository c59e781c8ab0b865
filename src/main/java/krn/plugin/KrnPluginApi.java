/*
 * Plugin contract for readiness, enabled and availability queries, message logging, and error
 * reports tied to a view.
 */
package krn.plugin;

import android.view.View;

import plugin.Plugin;

public interface KrnPluginApi extends Plugin {
    boolean isReady();

    boolean isEnabled();

    boolean isAvailable();

    void logMessage(String msg);

    void onError(View view, Throwable err, Object params);
}
