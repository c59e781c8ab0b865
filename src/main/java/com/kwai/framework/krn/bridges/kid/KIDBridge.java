package com.kwai.framework.krn.bridges.kid;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

import app.krn3.KrnCommonParams;

import java.util.HashMap;
import java.util.Map;

/**
 * The KRN device-id module: the device id and the global id of this install.
 */
public class KIDBridge extends KrnBridge {

    public KIDBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "KID";
    }

    @Override
    public Map<String, Object> getConstants() {
        KrnCommonParams params = new KrnCommonParams();
        Map<String, Object> constants = new HashMap<>();
        constants.put("deviceId", params.getDeviceId());
        constants.put("globalId", params.getGlobalId());
        return constants;
    }
}
