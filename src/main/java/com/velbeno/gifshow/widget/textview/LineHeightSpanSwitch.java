package com.velbeno.gifshow.widget.textview;

import com.kwai.sdk.switchconfig.SwitchConfig;

import app.value.ObservableValue;

/**
 * Whether text lines are sized to their glyph bounds (switch "enableBoundsLineHeightSpan", off
 * when unset).
 */
public final class LineHeightSpanSwitch implements ObservableValue<Boolean> {
    public static final LineHeightSpanSwitch INSTANCE = new LineHeightSpanSwitch();

    @Override
    public Boolean get() {
        return SwitchConfig.getInstance().getBooleanValue("enableBoundsLineHeightSpan", false);
    }
}
