/*
 * Reads the night-mode flag from the KRN host's common params each time getConstants is called and
 * exposes it to JS as the colorScheme constant.
 */
package com.kwai.framework.krn.bridges.appearance;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

import app.krnhost.BaseCommonParams;

import eo.KrnManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The KRN appearance module: tells JS whether the app shows its dark (night) look.
 */
public class KsAppearanceBridge extends KrnBridge {

    public KsAppearanceBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "KsAppearance";
    }

    @Override
    public Map<String, Object> getConstants() {
        BaseCommonParams params = KrnManager.get().getKrnInitParams().getKrnHost().getCommonParams();
        Map<String, Object> constants = new HashMap<>();
        // Night mode maps to "dark" and anything else to "light", so JS sees only these two
        // strings.
        constants.put("colorScheme", params.isNightMode() ? "dark" : "light");
        return constants;
    }
}
