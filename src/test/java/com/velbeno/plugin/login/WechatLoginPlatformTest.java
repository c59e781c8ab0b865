package com.velbeno.plugin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.velbeno.plugin.activity.login.WeChatSSOActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wechat.WechatAuthResponse;

/** WeChat login opens the SSO page; its tokens are stored until they expire or the user logs out. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginPlatformTest {

    @Test
    public void loginOpensSsoAndSavedTokenLastsUntilLogout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WechatLoginPlatform platform = new WechatLoginPlatform(activity);
        platform.login(activity, null, 16);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeChatSSOActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("suppressToast", false));

        WechatAuthResponse response = new WechatAuthResponse();
        response.mAccessToken = "wx-token";
        response.mOpenId = "wx-open";
        response.mExpiresIn = 0;
        platform.save(response, null);
        assertFalse(platform.isLogined());
        response.mExpiresIn = 7200;
        platform.save(response, null);
        assertTrue(platform.isLogined());
        assertEquals("wx-open", platform.getOpenId());
        platform.logout();
        assertFalse(platform.isLogined());
    }
}
