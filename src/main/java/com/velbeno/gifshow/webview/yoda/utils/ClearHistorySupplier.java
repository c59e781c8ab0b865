/*
 * Reports whether cookie history should be cleared, read from the yoda_cookie_clear_history
 * switch, with true used when the switch is unset.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.kwai.sdk.switchconfig.SwitchConfig;

import supplier.Supplier2;

public final class ClearHistorySupplier implements Supplier2<Boolean> {
    public static final ClearHistorySupplier INSTANCE = new ClearHistorySupplier();

    @Override
    public final Boolean get() {
        // Any result other than PatchProxyResult.class replaces the switch lookup entirely.
        Object patchResult = PatchProxy.apply(null, null, YodaSharedState.class, "2");
        return patchResult != PatchProxyResult.class ? ((Boolean) patchResult).booleanValue()
                : SwitchConfig.get().getBooleanValue("yoda_cookie_clear_history", true);
    }
}
