package com.kwai.framework.krn.bridges.gcanvas;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

/**
 * The KRN canvas module as JS names it.
 */
public class GcanvasBridge extends KrnBridge {

    public GcanvasBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "GCanvasModule";
    }
}
