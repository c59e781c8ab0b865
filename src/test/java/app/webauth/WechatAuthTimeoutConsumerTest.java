package app.webauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velbeno.plugin.activity.login.WechatAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.wxshare.WxShareManager;

@RunWith(RobolectricTestRunner.class)
public class WechatAuthTimeoutConsumerTest {

    @Test
    public void timeoutWhileAuthorizingCancelsTheRequestAndEndsThePageAsCancelled() {
        WechatAuthActivity activity = Robolectric.buildActivity(WechatAuthActivity.class).get();
        activity.isAuthorizing = true;
        activity.authTransaction = "timeout-test";
        WxShareManager.register("timeout-test", 4369, null, (requestCode, id, response) -> { });

        new WechatAuthTimeoutConsumer(activity).accept(60L);

        assertFalse(WxShareManager.pendingCallbacks.containsKey("timeout-test"));
        assertTrue(activity.isFinishing());
        Intent data = org.robolectric.Shadows.shadowOf(activity).getResultIntent();
        AuthResult result = (AuthResult) data.getSerializableExtra("KEY_AUTH_RESULT");
        assertEquals(0, result.mResult);
        assertEquals(activity.getString(com.kuaishou.llcrm.R.string.wechat_auth_timeout), result.mErrorMsg);
    }

    @Test
    public void timeoutAfterTheAnswerChangesNothing() {
        WechatAuthActivity activity = Robolectric.buildActivity(WechatAuthActivity.class).get();
        activity.isAuthorizing = false;

        new WechatAuthTimeoutConsumer(activity).accept(60L);

        assertFalse(activity.isFinishing());
    }
}
