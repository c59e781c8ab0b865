package com.kwai.framework.krn.bridges.basic;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

/**
 * The KRN basic module as JS names it.
 */
public class KsRCTBridge extends KrnBridge {

    public KsRCTBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "KsRCTBridge";
    }
}
