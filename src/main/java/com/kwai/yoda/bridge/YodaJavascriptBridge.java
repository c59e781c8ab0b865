package com.kwai.yoda.bridge;

import android.os.Handler;
import android.os.Looper;

import com.kwai.yoda.Yoda;

import java.util.Map;

import app.router3.BridgeRequestBase;
import json.JsonUtils;
import yoda.YodaResponse;
import yoda.bridge.error.ErrorCodeHelper;
import yoda.bridge.handler.YodaBridgeHandler;

/**
 * The script bridge of one Yoda web view: a page call (namespace, command, params, callback id) is
 * run on the main thread by the function the web view or else Yoda registered under that namespace
 * and command; a
 * call with no such function, or one that fails, is answered with its error code.
 */
public class YodaJavascriptBridge {
    /** Result code of a call whose namespace and command name no registered function. */
    public static final int NOT_SUPPORTED = 125004;

    private final YodaBaseWebView webView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public YodaJavascriptBridge(YodaBaseWebView webView) {
        this.webView = webView;
    }

    public void invoke(String namespace, String command, String params, String callbackId) {
        mainHandler.post(() -> dispatch(namespace, command, params, callbackId));
    }

    private void dispatch(String namespace, String command, String params, String callbackId) {
        Map<String, BridgeRequestBase> commands = namespace == null ? null : Yoda.get().router.getCustomCommands().get(namespace);
        BridgeRequestBase function = webView.findFunction(namespace, command);
        if (function == null) {
            function = commands == null || command == null ? null : commands.get(command);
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

    private void answerError(int code, String message, String callbackId) {
        YodaResponse response = new YodaResponse();
        response.mResult = code;
        response.mMessage = message;
        webView.callBackToPage(callbackId, JsonUtils.toJson(response));
    }
}
