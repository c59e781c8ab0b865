package app.pay2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import paycontext.AuthContext;
import payment.WithdrawBinding;

/**
 * Binding an Alipay withdraw account through the pay gateway's provider: the pay server signs the
 * auth parameters, the Alipay SDK stand-in (no Alipay app) cancels, so nothing is bound.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthProviderFactoryTest {

    public static class AuthPage extends AuthContext {
    }

    @Test
    public void alipayBindFailsWhenAlipayCancels() {
        AuthPage page = Robolectric.buildActivity(AuthPage.class).setup().get();
        TestObserver<WithdrawBinding.Result> bind =
                AuthProviderFactory.createProvider(page, "alipay").bindAccount("u1", "k1").test();
        bind.awaitTerminalEvent(10, TimeUnit.SECONDS);
        bind.assertValueCount(1);
        assertEquals(-1, bind.values().get(0).code);
        assertEquals(page.getString(2131769885), bind.values().get(0).message);
    }

    @Test(expected = IllegalArgumentException.class)
    public void anUnknownProviderIsRefused() {
        AuthProviderFactory.createProvider(Robolectric.buildActivity(AuthPage.class).setup().get(), "paypal");
    }
}
