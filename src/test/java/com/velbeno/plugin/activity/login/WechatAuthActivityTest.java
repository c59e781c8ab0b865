package com.velbeno.plugin.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.webauth.AuthResult;
import app.wxshare.WxShareManager;

/** Without WeChat to ask, the WeChat authorization ends at once as a failure the caller can read. */
@RunWith(RobolectricTestRunner.class)
public class WechatAuthActivityTest {

    @Test
    public void noWechatEndsAsFailure() {
        WechatAuthActivity activity = Robolectric.buildActivity(WechatAuthActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertFalse(activity.isAuthorizing);
        assertFalse(WxShareManager.pendingCallbacks.containsKey(activity.authTransaction));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AuthResult result = (AuthResult) shadowOf(activity).getResultIntent()
                .getSerializableExtra(WechatAuthActivity.KEY_AUTH_RESULT);
        assertEquals(-1, result.mResult);
    }
}
