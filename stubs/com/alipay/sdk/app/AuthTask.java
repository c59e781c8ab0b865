package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's account authorization (com.alipay.sdk.app.AuthTask, not served): it would hand the
 * sign-in request to the Alipay app or its web page. There is no Alipay here, so every request ends as the SDK's
 * cancelled answer (resultStatus 6001) and nothing is authorized.
 */
public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("memo", "user cancelled");
        answer.put("result", "");
        return answer;
    }
}
