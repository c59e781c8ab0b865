package com.kwai.framework.krn.bridges.share;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

/**
 * The KRN share module as JS names it.
 */
public class KrnShareBridge extends KrnBridge {

    public KrnShareBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "KrnShare";
    }
}
