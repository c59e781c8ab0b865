package pay.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.plugin.payment.PaymentWalletManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.observers.TestObserver;
import payment.PaymentPlugin;
import payment.WithdrawBinding;
import plugin.PluginManager;

/**
 * Binding an Alipay withdraw account through the payment plugin's wallet: the pay server hands out
 * the auth request, the Alipay SDK stand-in (no Alipay app) cancels, and the bind ends as a failed
 * authorization (512) without reaching the bind endpoint.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawProviderTest {

    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void alipayBindEndsAsAuthFailureWhenAlipayCancels() throws Exception {
        GifshowActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        PaymentWalletManager wallet =
                (PaymentWalletManager) ((PaymentPlugin) PluginManager.get(1661716883)).getWalletManager();
        TestObserver<WithdrawBinding.Result> observer = wallet.bindProviderAccount("alipay", activity, "s1").test();
        for (int i = 0; i < 200 && observer.valueCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        observer.assertValueCount(1);
        WithdrawBinding.Result result = observer.values().get(0);
        assertEquals(512, result.code);
        assertEquals(activity.getString(2131755928), result.message);

        assertNull(ProviderFactory.create("paypal"));
    }
}
