package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

/** Stand-in for the China Mobile one-tap login SDK's result listener. */
public interface TokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
