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

import com.kuaishou.llcrm.LaunchTest;

import payment.PaymentPlugin;
import plugin.PluginManager;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The wallet of the payment plugin, answered by the pay server stand-in (an unpaid, empty account). Runs in a JVM of
 * its own (pom.xml, fresh-process), where no screen is left started and the wallet is made by the first test (by name).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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

    /** Runs first: the wallet watches the screens of the Application it was made in. */
    @Test
    public void aScreenIsThePaymentsSourceUntilTheAppGoesToTheBackground() throws Exception {
        PaymentWalletManager wallet = wallet();
        Class<? extends Activity> launcher = LaunchTest.launcher();
        ActivityController<? extends Activity> page = Robolectric.buildActivity(launcher).setup();
        assertEquals(launcher.getSimpleName(), wallet.lifecycleWatcher.currentSourceInfo.mSource);
        page.pause().stop();
        assertEquals("", wallet.lifecycleWatcher.currentSourceInfo.mSource);
    }
}
