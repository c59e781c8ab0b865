package com.kwai.framework.switchs;

import androidx.core.util.Supplier;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** The version of the switch report info that the server handed out; null until it has sent one. */
public final class SwitchReportVersionSupplier implements Supplier<Object> {
    public static final SwitchReportVersionSupplier INSTANCE = new SwitchReportVersionSupplier();

    @Override
    public Object get() {
        return SwitchConfig.getInstance().getStringValue("kswitchReportInfoVer", null);
    }
}
