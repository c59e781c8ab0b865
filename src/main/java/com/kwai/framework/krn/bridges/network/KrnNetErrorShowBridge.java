package com.kwai.framework.krn.bridges.network;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

/**
 * The KRN network-error view module as JS names it.
 */
public class KrnNetErrorShowBridge extends KrnBridge {

    public KrnNetErrorShowBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "KrnNetErrorShow";
    }
}
