package com.kwai.yoda.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.kwai.bridge.BridgeCenter;
import com.kwai.yoda.Yoda;

import java.util.Map;

import app.bridge3.BridgeCallback;
import app.context.ActivityFinder;
import app.router3.BridgeRequestBase;
import app.router3.BridgeResult;
import bridge.context.BaseBridgeContext;
import json.JsonUtils;
import yoda.YodaResponse;
import yoda.bridge.error.ErrorCodeHelper;
import yoda.bridge.handler.YodaBridgeHandler;

/**
 * The script bridge of one Yoda web view: a page call (namespace, command, params, callback id) is
 * run on the main thread by the function the web view or else Yoda registered under that namespace
 * and command, or else by the app's bridge center (BridgeCenter) in this page's context; a
 * call that none of them takes, or one that fails, is answered with its error code.
 */
public class YodaJavascriptBridge {
    /** Result code of a call whose namespace and command name no registered function. */
    public static final int NOT_SUPPORTED = 125004;

    private final YodaBaseWebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The page as the bridge center's methods see it: its context is the screen that hosts the web view (else the web view's). */
    private final BaseBridgeContext pageContext = new BaseBridgeContext() {
        @Override
        public String getBizId() {
            return "yoda";
        }

        @Override
        public Context getContext() {
            Activity screen = ActivityFinder.findActivity(webView.getContext());
            return screen != null ? screen : webView.getContext();
        }
    };

    public YodaJavascriptBridge(YodaBaseWebView webView) {
        this.webView = webView;
    }

    /** A call without a callback id (the legacy interface's) is answered to the callback its params name. */
    public void invoke(String namespace, String command, String params, String callbackId) {
        String callback = callbackId == null || callbackId.isEmpty() ? callbackOf(params) : callbackId;
        mainHandler.post(() -> dispatch(namespace, command, params, callback));
    }

    private static String callbackOf(String params) {
        try {
            return params == null ? "" : new org.json.JSONObject(params).optString("callback");
        } catch (org.json.JSONException e) {
            return "";
        }
    }

    private void dispatch(String namespace, String command, String params, String callbackId) {
        Map<String, BridgeRequestBase> commands = namespace == null ? null : Yoda.get().router.getCustomCommands().get(namespace);
        BridgeRequestBase function = webView.findFunction(namespace, command);
        if (function == null) {
            function = commands == null || command == null ? null : commands.get(command);
        }
        if (function == null && namespace != null && command != null) {
            callBridgeCenter(namespace, command, params, callbackId);
            return;
        }
        if (!(function instanceof YodaBridgeHandler)) {
            answerError(NOT_SUPPORTED, "The " + namespace + "." + command + " is not supported.", callbackId);
            return;
        }
        YodaBridgeHandler handler = (YodaBridgeHandler) function;
        try {
            handler.handle(webView, namespace, command, params, callbackId);
        } catch (Exception e) {
            handler.onError(webView, namespace, command, ErrorCodeHelper.getErrorCode(e), e.getMessage(), callbackId);
        }
    }

    /** Runs the call through the bridge center; a bridge it does not know (its code 200) is answered not supported. */
    private void callBridgeCenter(String namespace, String command, String params, String callbackId) {
        BridgeCenter.callBridge(pageContext, namespace, command, params == null ? "" : params, new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                webView.callBackToPage(callbackId, JsonUtils.toJson(BridgeResult.DEFAULT.from(data)));
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                if (code == 200) {
                    answerError(NOT_SUPPORTED, "The " + namespace + "." + command + " is not supported.", callbackId);
                } else {
                    answerError(code, message, callbackId);
                }
            }
        });
    }

    private void answerError(int code, String message, String callbackId) {
        YodaResponse response = new YodaResponse();
        response.mResult = code;
        response.mMessage = message;
        webView.callBackToPage(callbackId, JsonUtils.toJson(response));
    }
}
