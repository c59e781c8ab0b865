package pay.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.kuaishou.pay.gateway.GatewayBindActivity;
import com.velbeno.plugin.payment.activity.GatewayBindHelperActivity;

import java.util.ArrayList;
import java.util.List;

import listener.GatewayBindCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bind helper screen runs the gateway's bind page and its result code reaches the caller's callback. */
@RunWith(RobolectricTestRunner.class)
public class GatewayBindLauncherTest {

    @Test
    public void bindPageResultIsMappedToCallback() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> outcomes = new ArrayList<>();
        new GatewayBindLauncher().bind(caller, new GatewayBindCallback() {
            @Override
            public void onSuccess() {
                outcomes.add("success");
            }

            @Override
            public void onCancel() {
                outcomes.add("cancel");
            }

            @Override
            public void onFail() {
                outcomes.add("fail");
            }
        });
        Intent helperIntent = shadowOf(caller).getNextStartedActivity();
        assertEquals(GatewayBindHelperActivity.class.getName(), helperIntent.getComponent().getClassName());

        GatewayBindHelperActivity helper = Robolectric.buildActivity(GatewayBindHelperActivity.class, helperIntent).setup().get();
        Intent bindPage = shadowOf(helper).getNextStartedActivityForResult().intent;
        assertEquals(GatewayBindActivity.class.getName(), bindPage.getComponent().getClassName());
        shadowOf(helper).receiveResult(bindPage, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[success]", outcomes.toString());
    }
}
