package com.kwai.framework.krn.bridges.resourceDownload;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

/**
 * The KRN resource download module as JS names it.
 */
public class ResourceDownLoadBridge extends KrnBridge {

    public ResourceDownLoadBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ResourceDownLoad";
    }
}
