/*
 * Plugin hook that receives string key/value pairs through one callback.
 */
package ad.commercial.ui;

import plugin.FeaturePlugin;

public interface DataUpdateListener extends FeaturePlugin {

    void onDataUpdate(String key, String value);
}
