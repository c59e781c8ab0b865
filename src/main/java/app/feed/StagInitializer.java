/*
 * Registers Stag$Factory with GsonRegistry as a pending factory, but only when the "feedstagflag"
 * flag is enabled in the FeatureConfig obtained from ServiceLocator.
 */
package app.feed;

import com.kwai.components.feedmodel.Stag$Factory;
import com.kwai.robust.PatchProxy;

import feature.FeatureConfig;
import app.gson2.GsonRegistry;
import service.ServiceLocator;

public class StagInitializer {

    public static void initStag() {
        if (PatchProxy.applyVoid(null, null, StagInitializer.class, "1")) {
            return;
        }

        FeatureConfig config = (FeatureConfig) ServiceLocator.get(-1343064608);
        if (config.isEnabled("feedstagflag")) {
            GsonRegistry.addPendingFactory(new Stag$Factory());
        }
    }
}
