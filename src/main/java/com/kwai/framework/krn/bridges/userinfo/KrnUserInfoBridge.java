package com.kwai.framework.krn.bridges.userinfo;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

/**
 * The KRN user info module as JS names it.
 */
public class KrnUserInfoBridge extends KrnBridge {

    public KrnUserInfoBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "KrnUserInfo";
    }
}
