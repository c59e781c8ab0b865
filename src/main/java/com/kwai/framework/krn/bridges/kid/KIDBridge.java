/*
 * Exposes the KRN host's device id and global id to JS as the constants deviceId and globalId,
 * reading both from the host's common params whenever getConstants runs.
 */
package com.kwai.framework.krn.bridges.kid;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

import app.krnhost.BaseCommonParams;

import eo.KrnManager;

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
        BaseCommonParams params = KrnManager.get().getKrnInitParams().getKrnHost().getCommonParams();
        Map<String, Object> constants = new HashMap<>();
        // Ids go in as the params return them; a HashMap also takes a null value.
        constants.put("deviceId", params.getDeviceId());
        constants.put("globalId", params.getGlobalId());
        return constants;
    }
}
