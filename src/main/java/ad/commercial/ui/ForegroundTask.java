/*
 * Plain plugin, not a FeaturePlugin, with three no-argument void callbacks.
 */
package ad.commercial.ui;

import plugin.Plugin;

public interface ForegroundTask extends Plugin {

    void run();

    void onForeground();

    void onRefresh();
}
