package net;

import account.analytics.LogHelper;

import java.util.HashMap;

import response.RefreshTokenResponse;
import store.AccountStore;

/** Keeps when a refreshed session token expires and logs the refresh (normal or quick login). */
public final class LoginTokenSaver {
    private LoginTokenSaver() {
    }

    public static void save(RefreshTokenResponse response, boolean quickLogin) {
        AccountStore.setTokenExpireTime(response.mExpireTime);
        HashMap<String, String> params = new HashMap<>();
        params.put("quickLogin", String.valueOf(quickLogin));
        params.put("expireTime", String.valueOf(response.mExpireTime));
        LogHelper.logAccountEventWithParams("token refreshed", params, "\u5e10\u53f7\u65e5\u5fd7");
    }
}
