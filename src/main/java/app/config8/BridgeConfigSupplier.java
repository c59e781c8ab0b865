/*
 * Supplies the bridge config from KxbManager's current config as a no-argument function, and
 * SettingsHolder wraps its shared INSTANCE in a lazy value.
 */
package app.config8;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.bridgeconfig.BridgeConfig;
import app.preload.KxbManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BridgeConfigSupplier extends Lambda<BridgeConfig> implements Function0<BridgeConfig> {
    public static final BridgeConfigSupplier INSTANCE = new BridgeConfigSupplier();
    public BridgeConfigSupplier() {
        super(0);
    }

    @Override
    public final BridgeConfig invoke() {
        // Any result other than the PatchProxyResult.class marker is cast and returned in place of
        // the config lookup.
        Object apply = PatchProxy.apply(null, this, BridgeConfigSupplier.class, "1");
        if (apply != PatchProxyResult.class) {
            return (BridgeConfig) apply;
        }
        return KxbManager.INSTANCE.getConfig().bridgeConfig;
    }
}
