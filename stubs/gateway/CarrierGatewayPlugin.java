package gateway;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import aw2.ListProvider;

/**
 * Stand-in for the login gateway plugin's China Unicom and China Telecom one-tap login SDKs (not
 * served by any registry). No carrier gateway is reachable from here: each token request answers
 * once, on the main thread, with the SDK's own failure result and no access code.
 */
public class CarrierGatewayPlugin implements ListProvider {
    @Override
    public void initCarrierSdk(Context context, int operatorType, String appId, String appKey) {
        // nothing to set up: there is no carrier SDK here
    }

    @Override
    public void getCuccToken(Context context, int timeoutMs, TokenCallback callback) {
        answer(callback, "{\"resultCode\":1,\"resultMsg\":\"no carrier gateway\",\"resultData\":null}");
    }

    @Override
    public void getCtccToken(Context context, int timeoutMs, TokenCallback callback) {
        answer(callback, "{\"result\":80000,\"msg\":\"no carrier gateway\",\"data\":null}");
    }

    private static void answer(TokenCallback callback, String result) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
