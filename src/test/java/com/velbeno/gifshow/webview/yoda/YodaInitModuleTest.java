/*
 * Checks that app start installed a default web view factory and that device changes reach an open
 * page. Power-save mode, a switch to night mode and a critical memory trim must each show up as a
 * page event or as shared state. The finally block sends a milder trim level and unregisters the
 * engine from WebEventDispatcher, which is a singleton that outlives this test.
 */
package com.velbeno.gifshow.webview.yoda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.PowerManager;
import android.webkit.WebView;

import com.kwai.yoda.event.WebEventDispatcher;
import com.velbeno.gifshow.webview.yoda.utils.YodaSharedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.LinkedPages;
import testing.PageScripts;
import webviewfactory.WebViewFactoryRegistry;

/** The web container's start installs the web view factory and pushes device changes to the pages. */
@RunWith(RobolectricTestRunner.class)
public class YodaInitModuleTest {
    @Test
    public void powerSavingDarkModeAndMemoryPressureReachThePages() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(WebViewFactoryRegistry.DEFAULT.getFactory());
        // A page's web view, opened by link, hears the app's global web events.
        WebView webView = LinkedPages.webView(LinkedPages.open("https://shop.example.com/events")).getEngine();
        try {
            shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
            app.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
            // The event data is an escaped JSON string, so the awaited text is isLowPower with
            // backslash-escaped quotes, as in isLowPower\":true.
            String script = PageScripts.await(webView, "isLowPower\\\":true");
            assertTrue(script, script.contains("\"batteryStatusChanged\"") && script.contains("isLowPower\\\":true"));

            Configuration night = new Configuration(app.getResources().getConfiguration());
            // Night mode with the normal UI type goes straight to the application's
            // onConfigurationChanged, and the page must then get darkModeChanged.
            night.uiMode = Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL;
            app.onConfigurationChanged(night);
            assertTrue(PageScripts.await(webView, "\"darkModeChanged\"").contains("\"darkModeChanged\""));

            // A critical trim level must set the shared system status to low.
            app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
            assertEquals("low", YodaSharedState.systemStatus.status);
        } finally {
            // Sends a milder trim level whether or not the assertions passed, so the shared status
            // is not left at the critical level's value.
            app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE);
            WebEventDispatcher.getInstance().unregister(webView);
        }
    }
}
