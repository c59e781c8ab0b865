/*
 * Supplies the stargate egg configuration from CommentConfigStore, loading the store on first use,
 * and always reports itself as enabled.
 */
package app.comment.ui;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import egg.StargateEggConfig;
import stargate.EggConfigSource;

public class StargateEggConfigProvider implements EggConfigSource {
    @Override
    public List<StargateEggConfig> get() {
        Object apply = PatchProxy.apply(null, this, StargateEggConfigProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // The store loads lazily: it is loaded only while its config is still null, and after that
        // the same config object is read.
        if (CommentConfigStore.config == null) {
            CommentConfigStore.load();
        }
        return CommentConfigStore.config.mStargateEggConfig;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
