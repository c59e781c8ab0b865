/*
 * Loads the redundancy-field switch config on a background thread. It reads key
 * collectApiRedundancyFieldConfig into RedundantFieldScanner.config unless the PatchProxy check
 * handles the call.
 */
package app.social.redundancy;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfig;

public final class ConfigLoader implements Runnable {
    public static final ConfigLoader INSTANCE = new ConfigLoader();

    @Override
    public void run() {
        if (!PatchProxy.applyVoid(null, this, ConfigLoader.class, "1")) {
            RedundantFieldScanner.config = SwitchConfig.getInstance()
                    .getValue("collectApiRedundancyFieldConfig", RedundancyConfig.class, null);
        }
    }
}
