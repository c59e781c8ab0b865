package app.fragment.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.velbeno.gifshow.fragment.DialogContainerFragment;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.plugin.payment.activity.PayHalfWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogHelpersTest {

    @Test
    public void theHalfScreenPayDialogWindowFillsTheScreen() {
        Intent intent = new Intent().putExtra(KwaiWebViewActivity.KEY_URL, "https://pay.example/cashier");
        PayHalfWebActivity activity = Robolectric.buildActivity(PayHalfWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogContainerFragment container = (DialogContainerFragment) activity.getSupportFragmentManager().findFragmentByTag("pay_half_web");

        WindowManager.LayoutParams attrs = container.getDialog().getWindow().getAttributes();
        assertEquals(-1, attrs.width);
        assertEquals(-1, attrs.height);
    }
}
