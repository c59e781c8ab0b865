package com.kwai.framework.krn.bridges.facemagic;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

/**
 * The KRN module that prepares face-magic resources, as JS names it.
 */
public class FaceMagicPrepareBridge extends KrnBridge {

    public FaceMagicPrepareBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "FaceMagicPrepare";
    }
}
