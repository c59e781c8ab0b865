package com.velbeno.plugin.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import activityresult.ActivityResultListener;
import app.auth.WebAuthListener;
import platform.LoginPlatform;
import resolver.AuthProviderResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web sign-in page loads the platform's auth page and, at its redirect, ends the sign-in as done. */
@RunWith(RobolectricTestRunner.class)
public class WebAuthYodaActivityTest {

    public static class FakePlatform extends LoginPlatform implements WebAuthListener {
        static volatile boolean finished;

        public FakePlatform(Context context) {
        }

        @Override public String getName() { return "fake"; }
        @Override public boolean isAvailable() { return true; }
        @Override public void login(Context context, ActivityResultListener listener, int type) { }
        @Override public String getToken() { return null; }
        @Override public String getRefreshToken() { return null; }
        @Override public String getOpenId() { return null; }
        @Override public String getDisplayName() { return "Fake"; }
        @Override public void logout() { }
        @Override public boolean isLogined() { return false; }
        @Override public int getPlatformId() { return 0; }
        @Override public int getPlatformSequence() { return 0; }

        @Override
        public int onWebAuthRequest(String url) {
            return url.startsWith("auth://done") ? 2 : 0;
        }

        @Override
        public boolean onAuthFinished() {
            finished = true;
            return true;
        }

        @Override
        public String getWebAuthUrl() {
            return "https://auth.example.com/authorize";
        }
    }

    @Test
    public void authRedirectFinishesWithOk() throws Exception {
        FakePlatform.finished = false;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebAuthYodaActivity.class)
                .putExtra(AuthProviderResolver.KEY_PROVIDER, FakePlatform.class.getName());
        WebAuthYodaActivity activity = Robolectric.buildActivity(WebAuthYodaActivity.class, intent).setup().get();
        android.webkit.WebView engine = activity.getWebViewFragment().getWebView().getEngine();
        assertEquals("https://auth.example.com/authorize", shadowOf(engine).getLastLoadedUrl());

        // An ordinary page of the flow loads on; the platform's redirect is kept and ends the page.
        android.webkit.WebViewClient client = shadowOf(engine).getWebViewClient();
        assertEquals(false, client.shouldOverrideUrlLoading(engine, "https://auth.example.com/next"));
        assertTrue(client.shouldOverrideUrlLoading(engine, "auth://done#access_token=t"));
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(FakePlatform.finished);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aFailedLoadIsRetriedOnceAfterASecond() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebAuthYodaActivity.class)
                .putExtra(AuthProviderResolver.KEY_PROVIDER, FakePlatform.class.getName());
        WebAuthYodaActivity activity = Robolectric.buildActivity(WebAuthYodaActivity.class, intent).setup().get();
        android.webkit.WebView engine = activity.getWebViewFragment().getWebView().getEngine();
        android.webkit.WebViewClient client = shadowOf(engine).getWebViewClient();

        client.onReceivedError(engine, -2, "offline", "https://auth.example.com/step2");
        assertEquals("https://auth.example.com/authorize", shadowOf(engine).getLastLoadedUrl());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("https://auth.example.com/step2", shadowOf(engine).getLastLoadedUrl());
    }
}
