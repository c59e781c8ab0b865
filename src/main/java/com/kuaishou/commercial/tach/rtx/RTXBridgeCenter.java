package com.kuaishou.commercial.tach.rtx;

import android.os.Bundle;

import com.kwai.bridge.BridgeCenter;
import com.tkruntime.v8.V8Function;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge3.BridgeCallback;
import appenv.AppEnv;
import event.EventWrapper;
import rtx.bridge.RtxPlugin;

/**
 * The RTX runtime's bridge center: a script's invoke(namespace, method, params) runs the app's
 * bridge of that name in the "rtx" bridge context, and the callback gets the result as JSON
 * ({"result":1,"data":...} or {"result":code,"error_msg":...}).
 */
public class RTXBridgeCenter {

    public final EventWrapper event;
    public final RtxPlugin bridgeContext = new RtxPlugin(AppEnv.getContext());

    public RTXBridgeCenter(EventWrapper event) {
        this.event = event;
    }

    public void invoke(String namespace, String method, String params, final V8Function callback) {
        BridgeCenter.callBridge(bridgeContext, namespace, method, params == null ? "" : params,
                new BridgeCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        answer(callback, 1, "data", data);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage, Bundle errorData) {
                        answer(callback, errorCode, "error_msg", errorMessage);
                    }
                });
    }

    /** Tells the script that the bridge center is reachable. */
    public void test(V8Function callback) {
        answer(callback, 1, "data", bridgeContext.getBizId());
    }

    private static void answer(V8Function callback, int result, String key, Object value) {
        if (callback == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("result", result);
            json.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            // Keys and values above are always valid JSON.
        }
        callback.call(null, json.toString());
    }
}
