package com.kwai.bridge.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.kwai.yoda.bridge.YodaBaseWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bridge3.BridgeCallback;
import yoda.YodaResponse;
import yodabridge.YodaFetchHandler;

@RunWith(RobolectricTestRunner.class)
public class BridgeStringHandlerTest {
    static final class EchoFetch extends YodaFetchHandler {
        @Override
        public YodaResponse invoke(YodaBaseWebView webView, String params) {
            YodaResponse response = new YodaResponse();
            response.mResult = "{}".equals(params) ? 1 : 125007;
            response.mMessage = response.mResult == 1 ? "ok" : "bad params";
            return response;
        }

        @Override
        public String getCommand() {
            return "echo";
        }

        @Override
        public String getNamespace() {
            return "tool";
        }
    }

    @Test
    public void fetchResultBecomesJsonOrError() throws Exception {
        final Object[] seen = new Object[2];
        BridgeCallback<String> callback = new BridgeCallback<String>() {
            @Override
            public void onSuccess(String data) {
                seen[0] = data;
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                seen[1] = message;
            }
        };
        BridgeStringHandler handler = new BridgeStringHandler(new EchoFetch());
        handler.invoke(null, "{}", callback);
        assertTrue(String.valueOf(seen[0]), String.valueOf(seen[0]).contains("\"result\":1"));
        handler.invoke(null, "[]", callback);
        assertEquals("bad params", seen[1]);
    }
}
