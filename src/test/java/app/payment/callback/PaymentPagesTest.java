package app.payment.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;

import com.velbeno.gifshow.fragment.DialogContainerFragment;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;
import com.velbeno.plugin.payment.activity.GatewayBindHelperActivity;
import com.velbeno.plugin.payment.activity.KsCoinRechargeHalfScreenActivity;
import com.velbeno.plugin.payment.activity.PayHalfWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The half-screen payment pages and the gateway bind result. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPagesTest {

    @Test
    public void halfScreenPayPageTakesTheUrlThemeAndClosesWithItsSheet() {
        Intent intent = new Intent().putExtra(KwaiWebViewActivity.KEY_URL, "https://pay.example/cashier?webTheme=7");
        PayHalfWebActivity activity = Robolectric.buildActivity(PayHalfWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogContainerFragment container = (DialogContainerFragment) activity.getSupportFragmentManager().findFragmentByTag("pay_half_web");
        KwaiYodaWebViewFragment page = (KwaiYodaWebViewFragment) container.fragment;

        assertEquals("7", page.getArguments().getString("KEY_THEME"));
        assertTrue(page.getLaunchModel().isTransparent());

        container.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void coinRechargePageClosesWhenTheLoadFails() {
        Intent intent = new Intent().putExtra(KwaiWebViewActivity.KEY_URL, "https://pay.example/coin").putExtra("source", "live");
        KsCoinRechargeHalfScreenActivity activity = Robolectric.buildActivity(KsCoinRechargeHalfScreenActivity.class, intent).setup().get();
        KwaiYodaWebViewFragment page = (KwaiYodaWebViewFragment) activity.getSupportFragmentManager().findFragmentById(com.kuaishou.llcrm.R.id.content_fragment);

        page.getWebView().getYodaWebViewClient().onReceivedError(page.getWebView(), -2, "host lookup", "https://pay.example/coin");

        assertEquals(View.GONE, page.getWebView().getVisibility());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gatewayBindResultGoesBackToTheCaller() {
        int[] received = {99};
        ResultReceiver receiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                received[0] = resultCode;
            }
        };
        GatewayBindHelperActivity activity = Robolectric.buildActivity(GatewayBindHelperActivity.class,
                new Intent().putExtra("result_receiver", receiver)).setup().get();

        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_CANCELED, received[0]);
        assertTrue(activity.isFinishing());
    }
}
