/*
 * Supplies a switch value on demand. SwitchSupplier holds no cached value, so each get call asks
 * SwitchConfig again for the boolean under its key.
 */
package app.comment2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.value.ObservableValue;

import com.kwai.sdk.switchconfig.SwitchConfig;

/**
 * Reads a boolean switch by its key, defaulting to false.
 */
public final class SwitchSupplier<T> implements ObservableValue {
    public final String key;

    public SwitchSupplier(String str) {
        this.key = str;
    }

    @Override
    public Object get() {
        // A PatchProxy result other than PatchProxyResult.class replaces the configured value.
        Object obj = PatchProxy.apply(null, this, SwitchSupplier.class, "1");
        return obj != PatchProxyResult.class ? (Boolean) obj : Boolean.valueOf(SwitchConfig.getInstance().getBooleanValue(this.key, false));
    }
}
