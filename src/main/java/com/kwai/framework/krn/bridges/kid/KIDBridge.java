package com.kwai.framework.krn.bridges.kid;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

/**
 * The KRN device-id module as JS names it.
 */
public class KIDBridge extends KrnBridge {

    public KIDBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "KID";
    }
}
