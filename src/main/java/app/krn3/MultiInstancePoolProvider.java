/*
 * Provides the KrnSize limits for the multi-instance pool: a PatchProxy result wins when present,
 * otherwise the "krnMultiInstance" switch value is read and its two counts become the KrnSize.
 */
package app.krn3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.util.Objects;

import javax.inject.Provider;

import krn.KrnSize;

import multiinstance.MultiInstanceConfig;

public final class MultiInstancePoolProvider implements Provider {
    public static final MultiInstancePoolProvider instance = new MultiInstancePoolProvider();

    @Override // javax.inject.Provider
    public final Object get() {
        MultiInstanceConfig multiInstanceConfig = MultiInstanceConfig.INSTANCE;
        Objects.requireNonNull(multiInstanceConfig);
        Object patchResult = PatchProxy.apply(null, multiInstanceConfig, MultiInstanceConfig.class, "1");
        // PatchProxyResult.class marks the absence of a patch result; anything else is cast and
        // returned as is.
        if (patchResult != PatchProxyResult.class) {
            return (KrnSize) patchResult;
        }
        SwitchConfig switchConfig = SwitchConfig.getInstance();
        // Passed as the fallback value for the switch lookup below.
        MultiInstanceConfig.Config defaultConfig = new MultiInstanceConfig.Config(false, 0, 0, 7, null);
        MultiInstanceConfig.Config config = switchConfig.getValue("krnMultiInstance", MultiInstanceConfig.Config.class, defaultConfig);
        return new KrnSize(config.maxReadyCount, config.maxUnusedDirtyCount);
    }
}
