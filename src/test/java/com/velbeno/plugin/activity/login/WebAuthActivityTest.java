package com.velbeno.plugin.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import resolver.AuthProviderResolver;

/** The web OAuth page loads its platform's auth page, and closes when no web-auth platform is named. */
@RunWith(RobolectricTestRunner.class)
public class WebAuthActivityTest {

    @Test
    public void loadsThePlatformsAuthPageOrCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebAuthActivity.class)
                .putExtra(AuthProviderResolver.KEY_PROVIDER, WebAuthYodaActivityTest.FakePlatform.class.getName());
        WebAuthActivity activity = Robolectric.buildActivity(WebAuthActivity.class, intent).setup().get();
        assertEquals("https://auth.example.com/authorize",
                shadowOf(activity.getWebViewFragment().getWebView().getEngine()).getLastLoadedUrl());
        assertEquals("ks://webauth/fake", activity.getUrl());

        Intent qq = new Intent(RuntimeEnvironment.getApplication(), WebAuthActivity.class)
                .putExtra(AuthProviderResolver.KEY_PROVIDER, com.velbeno.plugin.login.TencentPlatform.class.getName());
        WebAuthActivity qqPage = Robolectric.buildActivity(WebAuthActivity.class, qq).setup().get();
        assertTrue(shadowOf(qqPage.getWebViewFragment().getWebView().getEngine()).getLastLoadedUrl()
                .startsWith("https://graph.qq.com/oauth2.0/authorize?"));
        assertEquals("ks://webauth/qq2.0", qqPage.getUrl());

        WebAuthActivity none = Robolectric.buildActivity(WebAuthActivity.class).create().get();
        assertTrue(none.isFinishing());
    }
}
