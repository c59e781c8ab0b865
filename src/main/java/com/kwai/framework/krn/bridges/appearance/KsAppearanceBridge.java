package com.kwai.framework.krn.bridges.appearance;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

/**
 * The KRN appearance module (light/dark) as JS names it.
 */
public class KsAppearanceBridge extends KrnBridge {

    public KsAppearanceBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "KsAppearance";
    }
}
