package com.velbeno.plugin.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwai.component.payment.response.PaymentConfigResponse;
import com.velbeno.gifshow.model.response.WalletResponse;
import com.velbeno.retrofit.model.KwaiException;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;

import android.app.Activity;

import com.kwai.framework.activitycontext.ActivityContext;

import java.lang.reflect.Constructor;

import payment.PaymentPlugin;
import plugin.PluginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet of the payment plugin, answered by the pay server stand-in (an unpaid, empty account). */
@RunWith(RobolectricTestRunner.class)
public class PaymentWalletManagerTest {

    @Test
    public void walletBalancesAndEncryptedPayParams() {
        PaymentWalletManager wallet = wallet();
        WalletResponse response = wallet.fetchWalletResponse().blockingFirst();
        assertEquals(0, response.mKwaiCoin);
        assertEquals(0, wallet.getKwaiCoinBalance());
        assertEquals(0, wallet.paymentPrefs.getLong("kwai_coin", -1));

        Map<String, String> params = wallet.getEncryptedParams("{\"openId\":\"o1\"}").blockingFirst();
        assertFalse(params.get("e").isEmpty());
        assertFalse(params.get("e").equals(params.get("e2")));
        assertEquals(64, params.get("kh").length());
        assertTrue(wallet.getConfigStore().isCacheValid());
    }

    @Test
    public void anUnpaidOrderIsKeptForRetryButNonRetryCodesAreNot() {
        PaymentWalletManager wallet = wallet();
        TestObserver<WalletResponse> query =
                wallet.queryOrder(PaymentConfigResponse.PayProvider.ALIPAY, 1, "A1").test();
        query.awaitTerminalEvent(10, TimeUnit.SECONDS);
        query.assertError(error -> error instanceof KwaiException && ((KwaiException) error).getErrorCode() == 800);
        assertTrue(wallet.retryOrderIds.contains("A1,ALIPAY"));
        assertFalse(wallet.shouldRetry(new KwaiException(815, "closed")));
        wallet.retryOrderIds.remove("A1,ALIPAY");
    }

    /** The wallet as the withdraw providers take it: from the payment plugin (1661716883). */
    private static PaymentWalletManager wallet() {
        return (PaymentWalletManager) ((PaymentPlugin) PluginManager.get(1661716883)).getWalletManager();
    }

    @Test
    public void inTheBackgroundThePaymentComesFromNoScreen() throws Exception {
        PaymentWalletManager wallet = wallet();
        // A tracker of its own: activities that earlier tests left started keep the shared one in the foreground.
        Constructor<ActivityContext> constructor = ActivityContext.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        ActivityContext tracker = constructor.newInstance();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
        try {
            wallet.lifecycleWatcher.currentSourceInfo.mSource = "WalletPage";
            Robolectric.buildActivity(Activity.class).setup().pause().stop();
            assertEquals("", wallet.lifecycleWatcher.currentSourceInfo.mSource);
        } finally {
            RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(tracker);
        }
    }
}
