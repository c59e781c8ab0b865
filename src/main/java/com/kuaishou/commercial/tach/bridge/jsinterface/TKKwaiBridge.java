/*
 * Turns a script's JSON request into a call of an app bridge method, and the method's outcome into
 * a JSON reply for the script's callback. commonBridge parses the request, looks the method up in
 * the context built at construction, and invokes it. A parse error, an unknown method or a thrown
 * exception is answered at once through answer. Otherwise the reply comes from the method's own
 * success or error callback, which also goes through answer.
 */
package com.kuaishou.commercial.tach.bridge.jsinterface;

import android.os.Bundle;

import com.tkruntime.v8.V8Function;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeMethod;
import app.zalnedex.bridge.ZalnedexContext;
import appenv.AppEnv;
import event.EventWrapper;

/**
 * The "commonBridge" of a dynamic-template page: the script names a bridge method of the app
 * ({"namespace", "name", "params"}); the method runs in the page's bridge context and the callback gets the
 * answer as JSON: {"result":1,"data":...} or {"result":code,"error_msg":...}.
 */
public class TKKwaiBridge {
    public final ZalnedexContext context;

    public TKKwaiBridge(EventWrapper page) {
        // The page argument is not kept; each bridge instance builds its own context from the app
        // context and the name "zalnedex".
        this.context = new ZalnedexContext(AppEnv.getAppContext(), "zalnedex");
    }

    @SuppressWarnings("unchecked")
    public void commonBridge(String request, V8Function callback) {
        String namespace;
        String name;
        String params;
        try {
            JSONObject json = new JSONObject(request);
            namespace = json.getString("namespace");
            name = json.getString("name");
            Object value = json.opt("params");
            // Absent params gives the method "{}"; an object is passed on as its JSON text, e.g.
            // {"x":1} arrives as the string {"x":1}.
            params = value == null ? "{}" : value.toString();
        } catch (JSONException e) {
            // getString throws when namespace or name is missing, so such a request is answered
            // with -1.
            answer(callback, -1, "invalid request: " + e.getMessage(), null);
            return;
        }
        // The cast lets the callback below accept data of any type.
        BridgeMethod<Object> method = (BridgeMethod<Object>) context.findMethod(namespace, name);
        if (method == null) {
            answer(callback, -2, "no bridge method " + namespace + "." + name, null);
            return;
        }
        try {
            method.invoke(context, params, new BridgeCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    answer(callback, 1, null, data);
                }

                @Override
                public void onError(int errorCode, String errorMessage, Bundle errorData) {
                    answer(callback, errorCode, errorMessage, null);
                }
            });
        } catch (Exception e) {
            // String.valueOf turns an exception without a message into "null" rather than dropping
            // the key.
            answer(callback, -1, String.valueOf(e.getMessage()), null);
        }
    }

    private static void answer(V8Function callback, int result, String errorMessage, Object data) {
        // Without a callback the script expects no reply, so nothing is built.
        if (callback == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("result", result);
            if (errorMessage != null) {
                json.put("error_msg", errorMessage);
            }
            // Data is added only when non-null, so errors carry result and error_msg, and a
            // success with null data carries only result.
            if (data != null) {
                json.put("data", data);
            }
        } catch (JSONException ignored) {
            // keys and values are plain
        }
        callback.call(null, json.toString());
    }
}
