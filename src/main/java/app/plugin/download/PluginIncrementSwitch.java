/*
 * Reads the plugin increment switches from SwitchConfig, each defaulting to false. getSwitchValue
 * does every lookup and returns the fallback whenever the lookup throws. Batch requests count as
 * on only when increment downloads are also on.
 */
package app.plugin.download;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.kwai.sdk.switchconfig.SwitchConfig;

import java.lang.reflect.Type;

public final class PluginIncrementSwitch {
    public static final PluginIncrementSwitch INSTANCE = new PluginIncrementSwitch();

    public final boolean isBatchRequestEnabled() {
        Object apply = PatchProxy.apply(null, this, PluginIncrementSwitch.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Both switches must be true; with increment off, && skips reading the batch switch.
        if (isIncrementEnabled() && getSwitchValue("pluginIncrementDiffRequestBatch", Boolean.TYPE, Boolean.FALSE).booleanValue()) {
            return true;
        }
        return false;
    }

    public final boolean isIncrementEnabled() {
        Object apply = PatchProxy.apply(null, this, PluginIncrementSwitch.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return getSwitchValue("enablePluginIncrementDownload", Boolean.TYPE, Boolean.FALSE).booleanValue();
    }

    /** Whether increment downloads also run in processes other than the main one. */
    public final boolean isSubProcessEnable() {
        return getSwitchValue("enablePluginIncrementSubProcess", Boolean.TYPE, Boolean.FALSE);
    }

    /**
     * The result is cast unchecked to T, so a value of another type than type fails with
     * ClassCastException only where the caller uses it.
     */
    public final <T> T getSwitchValue(String name, Type type, T fallback) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(name, type, fallback, this, PluginIncrementSwitch.class, "4");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (T) applyThreeRefs;
        }
        // A failing lookup yields the fallback value
        try {
            return SwitchConfig.getInstance().getValue(name, type, fallback);
        } catch (Throwable th) {
            return fallback;
        }
    }
}
