package aw2;

import android.content.Context;

/**
 * The login gateway plugin ("login_gateway_plugin"): it wraps the China Unicom and China Telecom
 * one-tap login SDKs. Each token request answers once with the SDK's JSON result.
 */
public interface ListProvider {

    void initCarrierSdk(Context context, int operatorType, String appId, String appKey);

    void getCuccToken(Context context, int timeoutMs, TokenCallback callback);

    void getCtccToken(Context context, int timeoutMs, TokenCallback callback);

    interface TokenCallback {
        void onResult(String result);
    }
}
