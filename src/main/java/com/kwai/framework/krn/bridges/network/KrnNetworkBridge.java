package com.kwai.framework.krn.bridges.network;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

/**
 * The KRN network module as JS names it.
 */
public class KrnNetworkBridge extends KrnBridge {

    public KrnNetworkBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "KrnNetwork";
    }
}
