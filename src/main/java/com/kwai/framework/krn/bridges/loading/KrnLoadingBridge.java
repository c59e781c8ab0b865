package com.kwai.framework.krn.bridges.loading;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

/**
 * The KRN loading module as JS names it.
 */
public class KrnLoadingBridge extends KrnBridge {

    public KrnLoadingBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "KrnLoading";
    }
}
