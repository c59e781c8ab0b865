package com.velbeno.gifshow.webview.yoda.utils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.kwai.yoda.event.WebEventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A power-save broadcast reaches the registered web pages as a "batteryStatusChanged" event. */
@RunWith(RobolectricTestRunner.class)
public class BatteryStatusReceiverTest {
    @Test
    public void powerSaveModeIsPushedToPages() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
        WebView webView = new WebView(context);
        WebEventDispatcher.getInstance().register(webView);
        try {
            new BatteryStatusReceiver().onReceive(context, new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
            ShadowLooper.idleMainLooper();
            String script = shadowOf(webView).getLastEvaluatedJavascript();
            assertTrue(script, script.contains("\"batteryStatusChanged\"") && script.contains("isLowPower\\\":true"));
        } finally {
            WebEventDispatcher.getInstance().unregister(webView);
        }
    }
}
