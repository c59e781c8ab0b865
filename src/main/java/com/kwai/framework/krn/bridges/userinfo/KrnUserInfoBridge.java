/*
 * Answers the JS side of the user info module with two constants, login state and user id, read
 * from the host's common params whenever getConstants runs.
 */
package com.kwai.framework.krn.bridges.userinfo;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.krn.base.KrnBridge;

import app.krnhost.BaseCommonParams;

import eo.KrnManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The KRN user info module: whether a user is logged in, and who.
 */
public class KrnUserInfoBridge extends KrnBridge {

    public KrnUserInfoBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "KrnUserInfo";
    }

    @Override
    public Map<String, Object> getConstants() {
        // Reaches the host's common params through the KRN manager's init params, and reads them
        // afresh on each call.
        BaseCommonParams params = KrnManager.get().getKrnInitParams().getKrnHost().getCommonParams();
        Map<String, Object> constants = new HashMap<>();
        // The values are put into a new map, so a later login or logout does not change a map that
        // was already returned.
        constants.put("isLogin", params.isLoggedIn());
        constants.put("userId", params.getUserId());
        return constants;
    }
}
