/*
 * Exposes an on/off switch to React Native pages, with one switch for each element on the page and
 * two props that drive its checked and enabled state.
 */
package com.kwai.framework.krn.bridges.viewmanager;

import androidx.appcompat.widget.SwitchCompat;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * The KRN switch button view: a switch whose on/off state the page sets through "value".
 */
public class KrnSwitchButtonManager extends SimpleViewManager<SwitchCompat> {

    @Override
    public String getName() {
        return "KrnSwitchButton";
    }

    @Override
    protected SwitchCompat createViewInstance(ThemedReactContext reactContext) {
        // Each element on the page gets its own switch, built on that page's themed context.
        return new SwitchCompat(reactContext);
    }

    @ReactProp(name = "value")
    public void setValue(SwitchCompat view, boolean value) {
        view.setChecked(value);
    }

    @ReactProp(name = "disabled")
    public void setDisabled(SwitchCompat view, boolean disabled) {
        // The prop is the inverse of enabled: disabled true becomes setEnabled(false), so the user
        // can no longer toggle the switch.
        view.setEnabled(!disabled);
    }
}
