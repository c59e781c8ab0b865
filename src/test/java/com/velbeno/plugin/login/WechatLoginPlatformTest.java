package com.velbeno.plugin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.webauth.AuthResult;

import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.plugin.activity.login.WechatAuthActivity;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import payment.PaymentPlugin;
import testing.LinkedPages;
import plugin.PluginManager;
import walletapi.WalletManager;

/** The wallet's WeChat authorization opens the WeChat page, which asks the WeChat platform; with no WeChat on the device it fails. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginPlatformTest {
    @Test
    public void walletWechatAuthorizationFailsWithoutWechatAndAnUnknownProviderIsRefused() {
        KwaiWebViewActivity activity = LinkedPages.open("https://shop.example.com/wallet").get();
        WalletManager wallet = ((PaymentPlugin) PluginManager.get(1661716883)).getWalletManager();

        TestObserver<AuthResult> auth = wallet.authorizeProvider("wechat", activity, "session-1").test();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WechatAuthActivity.class.getName(), started.getComponent().getClassName());
        WechatAuthActivity page = Robolectric.buildActivity(WechatAuthActivity.class, started).setup().get();
        assertTrue(page.isFinishing());
        shadowOf(activity).receiveResult(started, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        auth.assertValueCount(1);
        assertEquals(-1, auth.values().get(0).mResult);
        assertEquals("WeChat is not available", auth.values().get(0).mErrorMsg);

        AuthResult unknown = wallet.authorizeProvider("paypal", activity, "session-1").blockingFirst();
        assertEquals("no such provider", unknown.mErrorMsg);
    }
}
